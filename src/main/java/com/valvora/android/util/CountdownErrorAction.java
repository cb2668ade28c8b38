/*
 * Stateless RxJava error callback, shared as one instance. It casts the emission to Throwable and
 * hands it to CountdownNotifier.handleError, which shows a network-error message.
 */
package com.valvora.android.util;

import rx.functions.Action1;

final class CountdownErrorAction implements Action1 {

    private static final CountdownErrorAction instance = new CountdownErrorAction();

    private CountdownErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        CountdownNotifier.handleError((Throwable) o);
    }
}
