package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng Push's UmengMessageHandler (push 2.x/3.x, not served in that form): receives
 * each message that PushAgent delivers. Its own handling shows nothing.
 */
public class UmengMessageHandler {

    public void handleMessage(Context context, UMessage msg) {
    }
}
