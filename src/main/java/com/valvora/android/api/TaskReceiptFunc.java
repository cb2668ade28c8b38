package com.valvora.android.api;

import com.valvora.android.models.BaseModel;
import com.valvora.android.models.Task;

import rx.functions.Func1;

/**
 * Keeps the task so handleAdCancel receives it together with the BaseModel response.
 */
final class TaskReceiptFunc implements Func1 {
    private final Task task;

    private TaskReceiptFunc(Task task) {
        this.task = task;
    }

    public static Func1 create(Task task) {
        return new TaskReceiptFunc(task);
    }

    @Override
    public Object call(Object model) {
        return ApiClient.handleAdCancel(task, (BaseModel) model);
    }
}
