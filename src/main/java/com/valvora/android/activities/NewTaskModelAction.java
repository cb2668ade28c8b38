/*
 * Rx success callback that casts each emitted item to NewTaskModel and passes it to
 * NewTaskActivity.onTasksLoaded; the stream it subscribes to must therefore emit only NewTaskModel
 * objects.
 */
package com.valvora.android.activities;

import com.valvora.android.models.NewTaskModel;

import rx.functions.Action1;

final class NewTaskModelAction
implements Action1 {
    private final NewTaskActivity activity;

    private NewTaskModelAction(NewTaskActivity newTaskActivity) {
        this.activity = newTaskActivity;
    }

    public static Action1 create(NewTaskActivity newTaskActivity) {
        return new NewTaskModelAction(newTaskActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.onTasksLoaded((NewTaskModel)object);
    }
}
