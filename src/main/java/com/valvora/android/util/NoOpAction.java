/*
 * Stateless RxJava callback, shared as one instance, that hands each value to TaskUtils.ignore.
 * startCountdown uses it as the error handler.
 */
package com.valvora.android.util;

import rx.functions.Action1;

final class NoOpAction implements Action1 {

    private static final NoOpAction instance = new NoOpAction();

    private NoOpAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        TaskUtils.ignore(o);
    }
}
