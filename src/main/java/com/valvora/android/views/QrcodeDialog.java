/*
 * Shows the current user's QR code image in a dialog. The status view shows loading while the
 * image loader fetches the user's QR code, and its failed-state click calls loadQrcode again.
 */
package com.valvora.android.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.R;
import com.valvora.android.api.ApiClient;

public class QrcodeDialog extends MaterialDialog.Builder {

    private MaterialDialog dialog;

    @Bind(R.id.iv_qrcode) ImageView iv_qrcode;
    @Bind(R.id.csv_status) ContentStatusView csv_status;

    public QrcodeDialog(Activity ctx) {
        super(ctx);
        customView(R.layout.dialog_qrcode, false);
        // Binding must come before the next lines, because they use csv_status and iv_qrcode.
        ButterKnife.bind(this, customView);
        csv_status.setOnFailedClickListener(this::onRetry);
        // Loading starts in the constructor, so the image may arrive before show() is called.
        loadQrcode();
    }

    @Override
    public MaterialDialog show() {
        dialog = super.show();
        return dialog;
    }

    /**
     * Relies on show() having stored the dialog.
     */
    @OnClick(R.id.v_close) void onClick(View view) {
        dialog.dismiss();
    }

    void onRetry(View view) {
        loadQrcode();
    }

    private void loadQrcode() {
        csv_status.showLoading();
        ImageLoader.getInstance().displayImage(ApiClient.getUser().getQrcode(), iv_qrcode, new QrcodeImageLoadListener(this));
    }
}
