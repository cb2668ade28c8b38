package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng Push's PushAgent (push 2.x/3.x; the only version served, 6.0.1, has a later
 * API). Push is an outside service: deliver() stands for the push channel and hands a message to
 * the registered handler while push is enabled.
 */
public class PushAgent {
    private static PushAgent instance;

    private final Context context;
    private boolean enabled;
    private UmengMessageHandler messageHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context.getApplicationContext());
        }
        return instance;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }

    public void onAppStart() {
    }

    /**
     * The alias is dropped, so nothing is bound; Umeng Push registers it against the device on its
     * server.
     */
    public void setAlias(String alias, String type) {
    }

    public void setMessageHandler(UmengMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void deliver(UMessage message) {
        if (enabled && messageHandler != null) {
            messageHandler.handleMessage(context, message);
        }
    }
}
