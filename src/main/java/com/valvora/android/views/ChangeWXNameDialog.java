/*
 * Asks the user for a name, sends it to the server, and on success may lead on to the
 * phone-binding dialog. The constructor inflates and binds the layout. show keeps the built dialog
 * so that the handlers can dismiss it. Submitting goes from onClick to submitName, then through
 * the API call to handleResult or handleError.
 */
package com.valvora.android.views;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.R;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;

public class ChangeWXNameDialog extends MaterialDialog.Builder {

    @Bind(R.id.et_name) EditText et_name;

    private BaseActivity activity;

    private MaterialDialog dialog;

    public ChangeWXNameDialog(Activity ctx) {
        super(ctx);

        // Throws ClassCastException unless the host is a BaseActivity, whose toast, loading and
        // lifecycle helpers are used below.
        activity = (BaseActivity) ctx;

        customView(R.layout.dialog_change_wx_name, false);
        ButterKnife.bind(this, customView);
    }

    @Override
    public MaterialDialog show() {
        // This is the only place the dialog is stored, so show() must run before any path that
        // calls dismiss.
        dialog = super.show();
        return dialog;
    }

    @OnClick({R.id.v_close, R.id.v_bind}) void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_close:
                dialog.dismiss();
                break;
            case R.id.v_bind:
                submitName();
                break;
        }
    }

    private void submitName() {
        String name = et_name.getText().toString();
        // An empty field stops here with a toast, before the loading indicator starts or any
        // request is sent.
        if (TextUtils.isEmpty(name)) {
            activity.showToast(R.string.dl_change_wx_name_empty);
            return;
        }

        activity.startLoading();
        ApiClient.updateFullName(name)
                .compose(activity.<BaseModel>bindUntilDestroy())
                .subscribe(this::handleResult, this::handleError);
    }

    private void handleResult(BaseModel result) {
        if (result.isResponseOK()) {
            // The phone dialog opens before this one closes. A failed response leaves this dialog
            // open and shows the server's message instead.
            if (!ApiClient.getUser().hasBindPhone()) {
                new BindPhoneDialog(activity).show();
            }
            dialog.dismiss();
        } else {
            activity.showMessage(result.getErrmsg());
        }
        // Runs on both the success and the failure path, which ends the loading started in
        // submitName.
        activity.dismissProgress();
    }

    private void handleError(Throwable error) {
        activity.showToast(R.string.net_error);
        activity.dismissProgress();
    }

}
