/*
 * Runs a phone login in two requests. The code button sends a code to the typed number and starts
 * the button's countdown. The login button then submits the number and code, and opens
 * MainActivity on success. Each request is preceded by startLoading, and every result and error
 * handler ends with dismissProgress, so the progress indicator closes on every outcome.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;
import com.valvora.android.models.LoginModel;
import com.valvora.android.views.CodeButton;

public class LoginActivity extends BaseActivity {

    @Bind(R.id.et_phone) EditText et_phone;
    @Bind(R.id.et_code) EditText et_code;
    @Bind(R.id.cb) CodeButton cb;

    public LoginActivity() {
    }

    void handleSendCodeResult(BaseModel result) {
        if (result.isResponseOK()) {
            showToast(R.string.msg_send_code);
            // The countdown starts only once the server accepts the send request.
            cb.startCountdown();
        } else {
            showMessage(result.getErrmsg());
        }
        dismissProgress();
    }

    void handleLoginResult(LoginModel result) {
        if (result.isResponseOK()) {
            // MainActivity is started without finishing this activity.
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
        } else {
            showMessage(result.getErrmsg());
        }
        dismissProgress();
    }

    /**
     * The Throwable is ignored, so every failure shows the same generic message.
     */
    void handleSendCodeError(Throwable e) {
        showToast(R.string.unknown_error);
        dismissProgress();
    }

    void handleLoginError(Throwable e) {
        showToast(R.string.unknown_error);
        dismissProgress();
    }

    private void sendCode() {
        String phone = et_phone.getText().toString();
        // An empty field sends nothing: for example, phone "" only shows msg_plz_input_phone.
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.msg_plz_input_phone);
        } else {
            startLoading();
            ApiClient.sendLoginPhone(phone)
                    .compose(bindUntilDestroy())
                    .subscribe(this::handleSendCodeResult, this::handleSendCodeError);
        }
    }

    private void submitLogin() {
        String phone = et_phone.getText().toString();
        String code = et_code.getText().toString();
        // Both fields must be non-empty; if either is empty, no request is made and the combined
        // prompt is shown.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            showToast(R.string.msg_phone_and_code);
        } else {
            startLoading();
            ApiClient.manualLogin(phone, code)
                    .compose(bindUntilDestroy())
                    .subscribe(this::handleLoginResult, this::handleLoginError);
        }
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        showTitle(R.string.title_login, false);
        cb.configure("Login", R.string.fmt_second);
    }

    @OnClick({R.id.cb, R.id.btn_login})
    void click(View v) {
        switch (v.getId()) {
            case R.id.cb:
                sendCode();
                break;
            case R.id.btn_login:
                submitLogin();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onBackPressed() {
        // Back is routed to the base class's finishAll() instead of the default behaviour.
        finishAll();
    }
}
