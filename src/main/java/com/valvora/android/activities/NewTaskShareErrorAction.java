package com.valvora.android.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Routes request failures to onShareError, which shows a fixed toast and dismisses the progress;
 * the Throwable itself is ignored.
 */
final class NewTaskShareErrorAction
implements e.c.b_2 {
    private final NewTaskShareListener owner;

    private NewTaskShareErrorAction(NewTaskShareListener newTaskShareListener) {
        this.owner = newTaskShareListener;
    }

    public static e.c.b_2 create(NewTaskShareListener newTaskShareListener) {
        return new NewTaskShareErrorAction(newTaskShareListener);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.owner.onShareError((Throwable)object);
    }
}
