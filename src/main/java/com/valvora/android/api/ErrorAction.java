/*
 * Adapts a subscriber's error callback to ApiClient.handleUpdateError, keeping the activity and
 * flag given at creation. checkUpdate passes its noisy value as needsLogin, so that field decides
 * whether a toast appears.
 */
package com.valvora.android.api;

import com.valvora.android.activities.BaseActivity;

import rx.functions.Action1;

final class ErrorAction
    implements Action1
{
    private final boolean needsLogin;
    private final BaseActivity activity;

    private ErrorAction(boolean needsLogin, BaseActivity activity) {
        this.needsLogin = needsLogin;
        this.activity = activity;
    }

    public static Action1 create(boolean needsLogin, BaseActivity activity) {
        return new ErrorAction(needsLogin, activity);
    }

    @Override
    public void call(Object throwable) {
        ApiClient.handleUpdateError(needsLogin, activity, (Throwable) throwable);
    }
}
