package com.f.b.b.h;

import android.content.Context;
import android.content.pm.PackageManager;

import com.f.b.b.f.h;

/**
 * Stand-in for the WeChat OpenSDK's API object (IWXAPI), called under this obfuscated name; no registry
 * serves that SDK, nor anything under com.f.b.b. WeChat itself is an outside service that is not rebuilt
 * here: this plain stand-in tells whether the WeChat app is installed and reports each complete share
 * request as sent. The host hands one in through DeviceInfo.setCallback.
 */
public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Sends the request to WeChat: a request with a message is reported as sent. */
    public boolean a(h req) {
        return req != null && req.c != null;
    }

    public boolean isWeChatInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
