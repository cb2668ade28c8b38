package com.valvora.android.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.h;
import com.afollestad.materialdialogs.n;
import com.valvora.android.R;
import com.valvora.android.api.ApiClient;

public class QrcodeDialog extends n {

    private h dialog;

    @Bind(R.id.iv_qrcode) ImageView iv_qrcode;
    @Bind(R.id.csv_status) ContentStatusView csv_status;

    public QrcodeDialog(Activity ctx) {
        super(ctx);
        a(2130903100, false);
        ButterKnife.bind(this, p);
        // Tapping the failed state starts the load again.
        csv_status.setOnFailedClickListener(this::onRetry);
        loadQrcode();
    }

    @Override
    public h c() {
        // The result is kept so that the close button can dismiss it.
        dialog = super.c();
        return dialog;
    }

    @OnClick(R.id.v_close) void onClick(View view) {
        dialog.dismiss();
    }

    private void onRetry(View view) {
        loadQrcode();
    }

    private void loadQrcode() {
        csv_status.showLoading();
        // This runs from the constructor and on every retry. The image source is the current
        // user's qrcode.
        com.c.a.b.g_2.a().a(ApiClient.getUser().getQrcode(), iv_qrcode, new QrcodeImageLoadListener(this));
    }
}
