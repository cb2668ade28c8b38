/*
 * Validates the phone recharge form before submitting. Nothing happens until minAmount is
 * non-empty, an empty trimmed phone number shows an error, and the balance must reach minAmount
 * divided by 100.
 */
package com.dalrozo.vj.activity;

import android.text.TextUtils;
import android.view.View;

/**
 * @描述：话费充值提交
 */
class PhoneRechargeSubmitListener implements View.OnClickListener {
    final TiXianPActivity activity;

    PhoneRechargeSubmitListener(TiXianPActivity tiXianPActivity) {
        activity = tiXianPActivity;
    }

    @Override
    public void onClick(View view) {
        if (!"".equals(activity.minAmount)) {
            String account = activity.phoneInput.getText().toString().trim();
            if (TextUtils.isEmpty(account)) {
                activity.showMessage(activity, "手机号不能为空");
            } else {
                Double balance = Double.parseDouble(activity.balance);
                Double awardRate = Double.parseDouble(activity.minAmount) / 100;
                // Example: balance "2" with minAmount "300" compares 2.0 < 3.0, so the
                // insufficient-balance message is shown instead of submitting; equal values pass.
                if (balance < awardRate) {
                    activity.showMessage(activity, "余额不足");
                } else {
                    activity.submitPhoneRecharge(account);
                }
            }
        }
    }
}
