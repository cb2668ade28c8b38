/*
 * Dialog button handler that sends the user to the app settings through openAppSettings, whichever
 * button index is passed.
 */
package com.dalrozo.vj.activity;

import android.content.DialogInterface;

class QdiRetryDialogListener implements DialogInterface.OnClickListener {
    final QdiActivity activity;

    QdiRetryDialogListener(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.openAppSettings();
    }
}
