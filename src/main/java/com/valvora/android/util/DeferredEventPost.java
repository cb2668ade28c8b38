/*
 * Wraps one event in a Runnable so a Handler can later pass it to EventBusHelper.postNow on the
 * Handler's thread.
 */
package com.valvora.android.util;

final class DeferredEventPost implements Runnable {
    private final Object event;
    
    private DeferredEventPost(Object object) {
        this.event = object;
    }
    public static Runnable of(Object object) {
        return new DeferredEventPost(object);
    }
    @Override
    public void run() {
    	EventBusHelper.postNow(event);
    }
}
