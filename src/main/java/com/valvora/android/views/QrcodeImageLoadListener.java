package com.valvora.android.views;

import android.graphics.Bitmap;
import android.view.View;

import com.valvora.android.R;
import com.valvora.android.utils.ImageLoadListenerAdapter;

class QrcodeImageLoadListener extends ImageLoadListenerAdapter {

    final QrcodeDialog dialog;

    QrcodeImageLoadListener(QrcodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLoadComplete(String imageUri, View view, Bitmap loadedBitmap) {
        dialog.csv_status.showContent();
    }

    @Override
    public void onLoadFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        dialog.csv_status.showError(dialog.getHostContext().getString(R.string.load_failed));
    }
}
