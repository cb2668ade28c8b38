package com.valvora.android.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands each failure to onLoadError; the cast assumes the emitted object is always a Throwable.
 */
final class NewTaskErrorAction
implements e.c.b_2 {
    private final NewTaskActivity activity;

    private NewTaskErrorAction(NewTaskActivity newTaskActivity) {
        this.activity = newTaskActivity;
    }

    public static e.c.b_2 create(NewTaskActivity newTaskActivity) {
        return new NewTaskErrorAction(newTaskActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.onLoadError((Throwable)object);
    }
}
