/*
 * Rx mapping function that keeps the task given at creation and passes it, with each response cast
 * to BaseModel, to ApiClient.handleAdDone.
 */
package com.valvora.android.api;

import com.valvora.android.models.BaseModel;
import com.valvora.android.models.Task;

import rx.functions.Func1;

final class TaskCompleteFunc implements Func1 {
    private final Task task;

    private TaskCompleteFunc(Task task) {
        this.task = task;
    }

    public static Func1 create(Task task) {
        return new TaskCompleteFunc(task);
    }

    @Override
    public Object call(Object model) {
        return ApiClient.handleAdDone(task, (BaseModel) model);
    }
}
