package com.valvora.android.util;

/**
 * Stateless callback that discards its input. One shared instance serves every caller.
 */
final class NoOpAction implements rx.functions.Action1 {

    private static final NoOpAction instance = new NoOpAction();

    private NoOpAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        TaskUtils.ignore(o);
    }
}
