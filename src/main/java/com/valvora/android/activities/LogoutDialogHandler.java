/*
 * Event subscriber that shows a login-failed dialog on its activity. The dialog's only button sets
 * ApiClient's login flag, closes the other screens and opens LoginActivity.
 */
package com.valvora.android.activities;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.R;
import com.valvora.android.account.LoginFailedEvent;
import com.valvora.android.api.ApiClient;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registered by every BaseActivity. BaseModel posts a LoginFailedEvent when the server answers 40009
 * (login failed); the screen then asks the user to log in again.
 */
public class LogoutDialogHandler {
    private final BaseActivity activity;
    /**
     * Created lazily on the first event and reused for the life of the handler.
     */
    private MaterialDialog dialog;

    LogoutDialogHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Subscribe
    public void onLoginFailed(LoginFailedEvent event) {
        // Built once; a second 40009 while the dialog is up shows nothing new.
        if (dialog == null) {
            // cancelable(false) means neither back nor an outside tap can dismiss it, so the
            // positive button is the only way out.
            dialog = new MaterialDialog.Builder(activity)
                    .title(R.string.dl_login_failed_title)
                    .content(R.string.dl_login_failed_msg)
                    .positiveText(R.string.dl_login_failed_login)
                    .cancelable(false)
                    .onPositive((d, which) -> login())
                    .build();
        }
        if (!dialog.isShowing()) dialog.show();
    }

    private void login() {
        // Order matters: the flag is set first, then finishAllExceptLock closes screens, then
        // LoginActivity starts from this activity.
        ApiClient.setNeedLogin(true);
        activity.finishAllExceptLock();
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
