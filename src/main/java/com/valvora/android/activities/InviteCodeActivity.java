/*
 * Takes an invite code, enables confirm only while the field holds text, and on confirm submits
 * the code with ApiClient.inviteUser. An OK response finishes the activity. Any other response
 * shows its error message and keeps the screen open. A stream error shows the network-failure
 * toast. Each path ends with dismissProgress.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;

public class InviteCodeActivity extends BaseActivity {

    @Bind(R.id.et_code) EditText et_code;
    @Bind(R.id.v_confirm) View     v_confirm;

    @Override protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.str_invite_code);
    }

    @Override protected int getLayoutId() { return R.layout.activity_invite_code; }

    @OnTextChanged(R.id.et_code)
    void onTextChange(CharSequence s) { v_confirm.setEnabled(!TextUtils.isEmpty(s)); }

    @OnClick(R.id.v_confirm) void onClick(View v) {
        final String code = et_code.getText().toString();
        startLoading();
        ApiClient.inviteUser(code).compose(bindUntilDestroy()).subscribe(this::handleCodeResult,
                                                                         this::handleCodeError);
    }

    void handleCodeResult(BaseModel resp) {
        // A response whose isResponseOK is false leaves et_code filled, so the user can edit it
        // and resend.
        if(resp.isResponseOK()) finish();
        else showMessage(resp.getErrmsg());
        dismissProgress();
    }

    void handleCodeError(Throwable throwable) {
        showToast(R.string.str_network_failed);
        dismissProgress();
    }
}
