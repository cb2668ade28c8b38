/*
 * Starts WeiBoShareActivity for result with request code 5000, passing shareItem as "data" and the
 * session key as "rid", then hides the bottom bar; no enabled check is made first.
 */
package com.dalrozo.vj.activity;

import android.content.Intent;
import android.view.View;

/**
 * @描述：微博分享
 */
class QdiWeiboShareListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiWeiboShareListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, WeiBoShareActivity.class);
        intent.putExtra("data", activity.shareItem);
        intent.putExtra("rid", activity.sessionKey);
        activity.startActivityForResult(intent, 5000);
        activity.hideBottomBar();
    }
}
