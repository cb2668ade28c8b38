package com.valvora.android.api;

import com.valvora.android.models.BaseModel;
import com.valvora.android.models.Task;

import e.c.f_2;

/**
 * Keeps the task so handleAdCancel receives it together with the BaseModel response.
 */
final class TaskReceiptFunc implements f_2 {
    private final Task task;

    private TaskReceiptFunc(Task task) {
        this.task = task;
    }

    public static f_2 create(Task task) {
        return new TaskReceiptFunc(task);
    }

    @Override
    public Object call(Object model) {
        return ApiClient.handleAdCancel(task, (BaseModel) model);
    }
}
