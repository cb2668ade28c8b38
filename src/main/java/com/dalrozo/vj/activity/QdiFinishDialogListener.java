/*
 * Dialog button handler that finishes QdiActivity whichever button index is passed, without
 * dismissing the dialog first.
 */
package com.dalrozo.vj.activity;

import android.content.DialogInterface;

/**
 * @描述： 关闭界面
 */
class QdiFinishDialogListener implements DialogInterface.OnClickListener {
    final QdiActivity activity;

    QdiFinishDialogListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
