/*
 * Switches the QR-code dialog's status view to match the image load outcome. It shows content once
 * the bitmap arrives, or the failed state with the localized load-failed text. Other loading
 * callbacks keep the base listener's behavior.
 */
package com.valvora.android.views;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.valvora.android.R;
import com.valvora.android.util.SimpleImageLoadingListener;

class QrcodeImageLoadListener extends SimpleImageLoadingListener {

    final QrcodeDialog dialog;

    QrcodeImageLoadListener(QrcodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
        dialog.csv_status.showContent();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        dialog.csv_status.showFailed(dialog.getContext().getString(R.string.load_failed));
    }
}
