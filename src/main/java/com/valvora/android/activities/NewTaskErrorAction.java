/*
 * Rx error callback that hands each received Throwable to NewTaskActivity.onLoadError, keeping
 * load-failure handling in the activity; build it through create, because the constructor is
 * private.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class NewTaskErrorAction
implements Action1 {
    private final NewTaskActivity activity;

    private NewTaskErrorAction(NewTaskActivity newTaskActivity) {
        this.activity = newTaskActivity;
    }

    public static Action1 create(NewTaskActivity newTaskActivity) {
        return new NewTaskErrorAction(newTaskActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.onLoadError((Throwable)object);
    }
}
