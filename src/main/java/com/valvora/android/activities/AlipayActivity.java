/*
 * Screen for entering a username and a name. The confirm view is enabled only while both fields
 * are non-empty. A tap opens a dialog that echoes both values, and its negative button hands them
 * to AlipayDialogCallback. submitAlipay sends them with ApiClient.bindAlipay behind a
 * non-cancelable progress dialog; success closes the screen, a failed response shows the server's
 * error text, and a request error shows a generic toast.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;

public class AlipayActivity extends BaseActivity {

    @Bind(R.id.et_username)
    EditText et_username;

    @Bind(R.id.et_name)
    EditText et_name;

    @Bind(R.id.v_confirm)
    View v_confirm;

    /**
     * handleResult and handleError both end with dismissProgress, so the dialog from startLoading
     * closes on every outcome.
     */
    void handleResult(BaseModel result) {
        if(result.isResponseOK()) {
            finish();
        } else {
            showMessage(result.getErrmsg());
        }
        dismissProgress();
    }

    void handleError(Throwable ex) {
        showToast(R.string.api_error);
        dismissProgress();
    }

    /**
     * The dialog and which parameters are not read; bindUntilDestroy drops the subscription if the
     * activity is destroyed before a reply.
     */
    final void submitAlipay(String username, String name, MaterialDialog dialog,
                            DialogAction which) {
        startLoading();

        ApiClient.bindAlipay(username, name)
                .compose(bindUntilDestroy())
                .subscribe(AlipayLoadSuccessAction.create(this), AlipayLoadErrorAction.create(this));
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.alipay_title);
    }

    @OnClick(R.id.v_confirm)
    void click(View view) {
        String username = this.et_username.getText().toString();
        String name = this.et_name.getText().toString();

        // Only the negative button, labeled with the input_correct string, gets a callback; the
        // positive button, labeled input_error, just closes the dialog.
        new MaterialDialog.Builder(this)
                .title(R.string.alipay_confirm_title)
                .content(getString(R.string.alipay_confirm_content, username, name))
                .positiveText(R.string.input_error)
                .negativeText(R.string.input_correct)
                .onNegative(AlipayDialogCallback.create(this, username, name))
                .show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ali_bind;
    }

    @OnTextChanged({R.id.et_username, R.id.et_name})
    void textChanged(){
        // For example, username "abc" with an empty name keeps the button disabled; it turns on
        // once both fields hold at least one character.
        v_confirm.setEnabled(!TextUtils.isEmpty(et_username.getText()) && !TextUtils.isEmpty(et_name.getText()));
    }
}
