/*
 * Reports ShareSDK results through toasts on the share dialog's activity. Success shows a toast
 * except for SMS, failure always shows one, and cancelling shows nothing.
 */
package com.valvora.android.views;

import com.valvora.android.R;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.system.text.ShortMessage;

import java.util.HashMap;

class SharePlatformListener implements PlatformActionListener {

    final ShareDialog dialog;

    SharePlatformListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // 短信分享不提示成功
        if (!platform.getName().equals(ShortMessage.NAME))
            dialog.activity.showToast(R.string.share_success);
    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
        // Every error gets the same failure toast, whatever the platform or action.
        dialog.activity.showToast(R.string.share_failure);
    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
