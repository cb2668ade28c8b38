package com.valvora.android.util;

/**
 * Shared error callback. Any failure shows the network error toast, and the throwable itself is
 * ignored.
 */
final class CountdownErrorAction implements rx.functions.Action1 {

    private static final CountdownErrorAction instance = new CountdownErrorAction();

    private CountdownErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        CountdownNotifier.handleError((Throwable) o);
    }
}
