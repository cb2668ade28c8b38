/*
 * Click handler whose only action is hiding QdiActivity's bottom bar; it starts no list reload
 * itself.
 */
package com.dalrozo.vj.activity;

import android.view.View;

class QdiRefreshClickListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiRefreshClickListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        activity.hideBottomBar();
    }
}
