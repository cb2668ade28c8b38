/*
 * A click listener that sends every click on its view to the QR-code dialog's onRetry, passing the
 * clicked view along.
 */
package com.valvora.android.views;

import android.view.View;

final class QrcodeClickListener implements View.OnClickListener {

    private final QrcodeDialog dialog;

    private QrcodeClickListener(QrcodeDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(QrcodeDialog dialog) {
        return new QrcodeClickListener(dialog);
    }

    @Override
    public void onClick(View view) {
        dialog.onRetry(view);
    }
}
