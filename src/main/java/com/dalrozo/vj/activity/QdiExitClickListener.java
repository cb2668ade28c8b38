/*
 * Exit handler that finishes QdiActivity and, if IVJAPI.state is set, reports status 2; unlike the
 * close handler it ignores blurVisible.
 */
package com.dalrozo.vj.activity;

import android.view.View;

import com.dalrozo.vj.listener.IVJAPI;

/**
 * @描述：退出
 */
class QdiExitClickListener implements View.OnClickListener {
    final QdiActivity activity;

    QdiExitClickListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        if(IVJAPI.state != null){
            IVJAPI.state.appidStatus(2);
        }
    }
}
