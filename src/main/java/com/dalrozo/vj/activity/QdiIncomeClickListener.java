/*
 * Opens MyincomeActivity from QdiActivity only while the blur overlay is hidden, so taps are
 * ignored until the overlay has been dismissed.
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.view.View;

/**
 * @描述：我的收益
 */
class QdiIncomeClickListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiIncomeClickListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }
    @Override
    public void onClick(View view) {
        if (!activity.blurVisible) {
            Intent intent = new Intent(activity, MyincomeActivity.class);
            activity.startActivity(intent);
        }
    }
}
