/*
 * RxJava error callback that casts the emission to Throwable and passes it, with the captured
 * activity, to TaskUtils.showLoadError. completeShare uses it as its error handler.
 */
package com.valvora.android.util;

import com.valvora.android.activities.BaseActivity;

import rx.functions.Action1;

final class ShowLoadErrorAction implements Action1 {

    private final BaseActivity activity;

    private ShowLoadErrorAction(BaseActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseActivity activity) {
        return new ShowLoadErrorAction(activity);
    }

    @Override
    public void call(Object obj) {
        TaskUtils.showLoadError(activity, (Throwable) obj);
    }
}
