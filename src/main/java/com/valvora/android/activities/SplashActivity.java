/*
 * Runs the startup check: it either sends the user to LoginActivity or logs in and then opens
 * MainActivity, keeping the splash up for at least splashDelay ms. releaseWakeLock starts the
 * login request, and handleLoginResult receives the result. Connection and server errors open one
 * reusable retry/exit dialog, whose retry button repeats the request.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.LoginModel;
import com.valvora.android.util.Logger;

/**
 * 闪屏界面
 * <p>
 * 显示应用启动过程
 */
public class SplashActivity extends BaseActivity {
    /**
     * 至少显示闪屏的时长
     * <p>
     * * 登录耗时大于此值，则登录执行完毕后立即跳转，否则等待此值后进行跳转
     */
    private final int splashDelay = 2500;
    /**
     * 当前类的日志帮助类
     */
    private final Logger logger = new Logger(getClass());
    /**
     * 消息处理器
     */
    private Handler handler = new Handler();
    /**
     * 连接失败弹出的确认弹窗
     */
    private MaterialDialog dialog;

    /**
     * 服务器返回结果后的处理
     *
     * @param time   发起请求的时间
     * @param result 接口返回的结果
     */
    void handleLoginResult(long time, LoginModel result) {
        // When the result is not OK and isLoginFailed is true, no dialog or navigation happens
        // here.
        if (result.isResponseOK()) {
            // Keeps the splash up for at least 2500 ms in total. A login that takes 800 ms waits
            // 1700 ms more; one that takes 3000 ms gives -500, which Handler treats as no delay.
            long elapsed = Math.abs(System.currentTimeMillis() - time);
            handler.postDelayed(this::hideProgressIfShowing, splashDelay - elapsed);
        } else if (!result.isLoginFailed()) showErrorDialog(result.getErrmsg());
    }

    void onDialogButton(MaterialDialog dialog, DialogAction which) {
        // The dialog is not cancelable, so its buttons are the only way out. Retry repeats the
        // login, exit finishes the splash, and any other action is ignored.
        if (DialogAction.POSITIVE == which) releaseWakeLock();
        else if (DialogAction.NEGATIVE == which) finish();
    }

    void handleLoginError(Throwable t) {
        showErrorDialog(getString(R.string.error_connect));
    }

    private void showErrorDialog(String msg) {
        // One dialog is built and then reused, so repeated failures update its message instead of
        // stacking dialogs.
        if (dialog == null) {
            dialog = new MaterialDialog.Builder(this)
                    .title(R.string.title_conn_warning)
                    .content(msg)
                    .positiveText(R.string.action_retry)
                    .negativeText(R.string.action_exist)
                    .cancelable(false)
                    .onAny(this::onDialogButton)
                    .build();
        } else dialog.setContent(msg);
        dialog.show();
    }

    /**
     * 执行登录请求
     */
    private void releaseWakeLock() {
        // Taken before the request, so the elapsed time includes the whole round trip.
        long time = System.currentTimeMillis();
        ApiClient.login()
                .compose(bindUntilDestroy())
                .subscribe(model -> handleLoginResult(time, model), this::handleLoginError);
    }

    final void hideProgressIfShowing() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Back presses are ignored during startup.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onActivityReady(Bundle state) {
        // When login is required, no request is made here and the splash closes behind the login.
        if (ApiClient.isNeedLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else releaseWakeLock();
    }
}
