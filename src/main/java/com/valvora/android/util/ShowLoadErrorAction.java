package com.valvora.android.util;

import com.valvora.android.activities.BaseActivity;

/**
 * Error callback for the share report. It shows the network error text and dismisses progress.
 */
final class ShowLoadErrorAction implements rx.functions.Action1 {

    private final BaseActivity activity;

    private ShowLoadErrorAction(BaseActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(BaseActivity activity) {
        return new ShowLoadErrorAction(activity);
    }

    @Override
    public void call(Object obj) {
        TaskUtils.showLoadError(activity, (Throwable) obj);
    }
}
