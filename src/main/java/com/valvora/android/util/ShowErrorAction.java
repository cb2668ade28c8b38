package com.valvora.android.util;

import com.valvora.android.activities.BaseActivity;

/**
 * Error callback for applying. The value is cast to Throwable but unused. A network error toast is
 * shown.
 */
final class ShowErrorAction implements rx.functions.Action1 {

    private final BaseActivity activity;

    private ShowErrorAction(BaseActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(BaseActivity activity) {
        return new ShowErrorAction(activity);
    }

    @Override
    public void call(Object obj) {
        TaskUtils.showNetworkError(activity, (Throwable) obj);
    }
}
