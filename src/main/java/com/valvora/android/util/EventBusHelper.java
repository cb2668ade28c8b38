/*
 * Wraps the default EventBus so that registering and unregistering can be repeated without error.
 * It also lets callers on any thread queue an event onto the main Handler, where DeferredEventPost
 * later calls postNow.
 */
package com.valvora.android.util;

import com.valvora.android.MZApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus操作类
 */
public class EventBusHelper {

	private static final EventBus eventBus = EventBus.getDefault();

	public static void register(Object subscriber) { 
        // EventBus throws if the same subscriber is registered twice, so the check makes repeated
        // calls harmless.
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    public static void postOnMainThread(Object event) {
    	MZApplication.mainHandler.post(DeferredEventPost.of(event));
    }

    static void postNow(Object event) {
        eventBus.post(event);
    }
}
