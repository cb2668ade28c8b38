/*
 * A red-packet dialog whose buttons either close it or send the user on to link an account. The
 * constructor inflates the layout and underlines tv_what. show stores the dialog, and onClick uses
 * it to dismiss and to open follow-up dialogs on the host activity.
 */
package com.valvora.android.views;

import android.app.Activity;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.R;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.User;

public class RedPacketDialog extends MaterialDialog.Builder {

    @Bind(R.id.tv_what) TextView tv_what;

    private BaseActivity activity;

    private MaterialDialog dialog;

    public RedPacketDialog(Activity ctx) {
        super(ctx);

        // Throws ClassCastException unless the host is a BaseActivity, which the follow-up dialogs
        // receive.
        activity = (BaseActivity) ctx;

        customView(R.layout.dialog_red_packet, false);
        ButterKnife.bind(this, customView);

        // Sets underline and anti-aliasing directly on the view's paint, so the whole text is
        // underlined without spans.
        TextPaint tp = tv_what.getPaint();
        tp.setUnderlineText(true);
        tp.setAntiAlias(true);
    }

    @Override
    public MaterialDialog show() {
        dialog = super.show();
        return dialog;
    }

    @OnClick({R.id.v_close, R.id.v_open, R.id.v_wait, R.id.tv_what}) void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_close: // 关闭红包
            // Falls through, so close and wait both just dismiss.
            case R.id.v_wait:
                dialog.dismiss();
                break;
            case R.id.v_open: // 绑定微信或手机
                User user = ApiClient.getUser();
                // WeChat binding is checked first. The phone dialog opens only when WeChat is
                // already bound and the phone is not. Either way this dialog then closes.
                if (user.getBind_wechat() == 0) {
                    new BindWXDialog(activity).show();
                } else if (!user.hasBindPhone()) {
                    new BindPhoneDialog(activity).show();
                }
                dialog.dismiss();
                break;
            case R.id.tv_what:
                // Opens a separate information dialog and leaves this one open.
                new MaterialDialog.Builder(activity)
                        .title(R.string.dl_red_packet_wait_title)
                        .content(R.string.dl_red_packet_wait_answer)
                        .positiveText(R.string.dl_confirm)
                        .show();
                break;
        }
    }

}
