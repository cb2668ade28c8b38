/*
 * RxJava error callback that casts the emission to Throwable and passes it, with the captured
 * activity, to TaskUtils.showNetworkError. That method shows a network-error toast and dismisses
 * progress.
 */
package com.valvora.android.util;

import com.valvora.android.activities.BaseActivity;

import rx.functions.Action1;

final class ShowErrorAction implements Action1 {

    private final BaseActivity activity;

    private ShowErrorAction(BaseActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseActivity activity) {
        return new ShowErrorAction(activity);
    }

    @Override
    public void call(Object obj) {
        TaskUtils.showNetworkError(activity, (Throwable) obj);
    }
}
