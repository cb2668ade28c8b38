/*
 * RxJava success callback that casts each emission to BaseModel and passes it, with the captured
 * activity, to TaskUtils.handleResponse. That method shows the outcome and dismisses progress.
 */
package com.valvora.android.util;

import com.valvora.android.activities.BaseActivity;
import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class ResponseAction implements Action1 {

    private final BaseActivity activity;

    private ResponseAction(BaseActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseActivity activity) {
        return new ResponseAction(activity);
    }

    @Override
    public void call(Object obj) {
        TaskUtils.handleResponse(activity, (BaseModel) obj);
    }
}
