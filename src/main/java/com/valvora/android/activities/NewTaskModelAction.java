package com.valvora.android.activities;

import com.valvora.android.models.NewTaskModel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards each emitted value to onTasksLoaded; anything that is not a NewTaskModel fails the cast
 * with ClassCastException.
 */
final class NewTaskModelAction
implements e.c.b_2 {
    private final NewTaskActivity activity;

    private NewTaskModelAction(NewTaskActivity newTaskActivity) {
        this.activity = newTaskActivity;
    }

    public static e.c.b_2 create(NewTaskActivity newTaskActivity) {
        return new NewTaskModelAction(newTaskActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.onTasksLoaded((NewTaskModel)object);
    }
}
