/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the stored activity is
 * kept but onClick never uses it.
 */
package com.dalrozo.vj.activity;

import android.content.DialogInterface;

class BaseDialogDismissListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    BaseDialogDismissListener(BaseActivity baseActivity) {
        super();
        activity = baseActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
