package com.valvora.android.util;

/**
 * Stateless callback that discards its input. One shared instance serves every caller.
 */
final class NoOpAction implements e.c.b_2 {

    private static final NoOpAction instance = new NoOpAction();

    private NoOpAction() {
    }

    public static e.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object o) {
        TaskUtils.ignore(o);
    }
}
