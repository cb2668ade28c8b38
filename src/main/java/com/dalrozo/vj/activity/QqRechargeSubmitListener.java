/*
 * Validates the QQ recharge form and submits it. The QQ number must be non-empty after trimming,
 * and the balance must reach costValue divided by 100; every message goes through showToast.
 */
package com.dalrozo.vj.activity;

import android.text.TextUtils;
import android.view.View;

class QqRechargeSubmitListener implements View.OnClickListener {
    final TiXianQActivity activity;

    QqRechargeSubmitListener(TiXianQActivity tiXianQActivity) {
        activity = tiXianQActivity;
    }

    @Override
    public void onClick(View view) {
        // Ignored while costValue is still empty.
        if (!"".equals(activity.costValue)) {
            String account = activity.qqInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                activity.showToast(activity, "QQ号不能为空");
            } else {
                // costValue is divided by 100 first. Example: balance "1" with costValue "150"
                // compares 1.0 < 1.5, so "余额不足" is shown.
                Double balance = Double.parseDouble(activity.balance);
                // Both balance and costValue must be numeric strings, because parseDouble throws
                // on anything else and nothing here catches it.
                Double awardRate = Double.parseDouble(activity.costValue) / 100;
                // Equal values pass, so a balance of exactly costValue / 100 still reaches
                // submitQqRecharge.
                if (balance < awardRate) {
                    activity.showToast(activity, "余额不足");
                } else {
                    activity.submitQqRecharge(account);
                }
            }
        }
    }
}
