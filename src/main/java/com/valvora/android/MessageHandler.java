/*
 * Push-message handler installed by MZApplication; it keeps the SDK's default handling by calling
 * the superclass before its own step.
 */
package com.valvora.android;

import android.content.Context;

import com.valvora.android.api.ApiClient;
import com.umeng.message.UmengMessageHandler;

class MessageHandler extends UmengMessageHandler {
    final MZApplication application;

    MessageHandler(MZApplication application) {
        super();

        this.application = application;
    }

    @Override
    public void handleMessage(Context context, com.umeng.message.entity.UMessage uMessage) {
        super.handleMessage(context, uMessage);
        // refresh the user summary whenever a push message arrives
        ApiClient.getUserSummary();
    }
}
