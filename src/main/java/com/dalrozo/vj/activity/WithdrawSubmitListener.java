/*
 * Validates the withdraw form and submits it. Nothing happens while minAmount is empty, the
 * receiver is checked before the account, and the balance must reach minAmount divided by 100.
 */
package com.dalrozo.vj.activity;

import android.text.TextUtils;
import android.view.View;

class WithdrawSubmitListener implements View.OnClickListener {
    final TiXianAActivity activity;

    WithdrawSubmitListener(TiXianAActivity tiXianAActivity) {
        activity = tiXianAActivity;
    }

    @Override
    public void onClick(View view) {
        if (!"".equals(activity.minAmount)) {
            String receiver = activity.nameInput.getText().toString().trim();
            String account = activity.accountInput.getText().toString().trim();
            if (TextUtils.isEmpty(receiver)) {
                activity.showMessage(activity,
                        "收款人不能为空");
            } else if (TextUtils.isEmpty(account)) {
                activity.showMessage(activity,
                        "账号不能为空");
            } else {
                Double balance = Double.parseDouble(activity.balance);
                Double awardRate = Double.parseDouble(activity.minAmount) / 100;
                // Example: balance "5" with minAmount "1000" compares 5.0 < 10.0, so the
                // insufficient-balance message is shown; equal values pass.
                if (balance < awardRate) {
                    activity.showMessage(activity,
                            "余额不足");
                } else {
                    // Arguments go account first, then receiver.
                    activity.submitWithdraw(account, receiver);
                }
            }
        }
    }
}
