/*
 * RxJava success callback that casts the response to BaseModel and passes it, with the captured
 * task, to CountdownNotifier.handleResponse for a message.
 */
package com.valvora.android.util;

import com.valvora.android.models.BaseModel;
import com.valvora.android.models.Task;

import rx.functions.Action1;

final class TaskResponseAction implements Action1 {

    private final Task task;

    private TaskResponseAction(Task task) {
        this.task = task;
    }

    public static Action1 create(Task task) {
        return new TaskResponseAction(task);
    }

    @Override
    public void call(Object obj) {
        CountdownNotifier.handleResponse(task, (BaseModel) obj);
    }
}
