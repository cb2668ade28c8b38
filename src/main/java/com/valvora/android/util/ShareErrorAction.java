package com.valvora.android.util;

import cn.sharesdk.framework.PlatformActionListener;

import com.valvora.android.activities.BaseActivity;

import e.c.b_2;

/**
 * Error branch of the share chain; the value must be a Throwable or the cast fails.
 */
final class ShareErrorAction implements b_2 {
    private final BaseActivity activity;
    private final PlatformActionListener listener;

    private ShareErrorAction(BaseActivity activity, PlatformActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static b_2 create(BaseActivity activity, PlatformActionListener listener) {
        return new ShareErrorAction(activity, listener);
    }

    @Override
    public void call(Object value) {
        ShareHelper.reportShareError(activity, listener, (Throwable) value);
    }
}
