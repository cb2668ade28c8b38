package com.valvora.android.util;

/**
 * Lets CountdownNotifier.showToastMessage be posted as a Runnable and run later.
 */
final class DeferredStringCall implements Runnable {
    private final String message;
    
    private DeferredStringCall(String msg) {
        this.message = msg;
    }
    
    public static Runnable create(String message) {
        return new DeferredStringCall(message);
    }

    @Override
    public void run() {
        CountdownNotifier.showToastMessage(message);
    }
}
