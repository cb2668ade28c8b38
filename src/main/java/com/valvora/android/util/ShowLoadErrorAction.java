package com.valvora.android.util;

import com.valvora.android.activities.BaseActivity;

/**
 * Error callback for the share report. It shows the network error text and dismisses progress.
 */
final class ShowLoadErrorAction implements e.c.b_2 {

    private final BaseActivity activity;

    private ShowLoadErrorAction(BaseActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(BaseActivity activity) {
        return new ShowLoadErrorAction(activity);
    }

    @Override
    public void call(Object obj) {
        TaskUtils.showLoadError(activity, (Throwable) obj);
    }
}
