/*
 * RxJava callback that holds an adapter and, on each emission, has TaskUtils.notifyAdapter refresh
 * it. The emitted value is not used.
 */
package com.valvora.android.util;

import rx.functions.Action1;

final class NotifyAction implements Action1 {

    private final Object target;

    private NotifyAction(Object target) {
        this.target = target;
    }

    public static Action1 create(Object target) {
        return new NotifyAction(target);
    }

    @Override
    public void call(Object o) {
        TaskUtils.notifyAdapter(target, o);
    }
}
