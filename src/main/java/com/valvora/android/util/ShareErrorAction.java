/*
 * Error callback of the Rx chain in ShareHelper.share: it casts the received value to Throwable
 * and lets ShareHelper.reportShareError dismiss the progress and notify the caller's listener.
 */
package com.valvora.android.util;

import cn.sharesdk.framework.PlatformActionListener;

import com.valvora.android.activities.BaseActivity;

import rx.functions.Action1;

final class ShareErrorAction implements Action1 {
    private final BaseActivity activity;
    private final PlatformActionListener listener;

    private ShareErrorAction(BaseActivity activity, PlatformActionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static Action1 create(BaseActivity activity, PlatformActionListener listener) {
        return new ShareErrorAction(activity, listener);
    }

    @Override
    public void call(Object value) {
        ShareHelper.reportShareError(activity, listener, (Throwable) value);
    }
}
