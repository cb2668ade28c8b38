package com.valvora.android.api;

import com.valvora.android.models.BaseModel;
import com.valvora.android.models.Task;

import e.c.f_2;

/**
 * Keeps the task so handleAdDone receives it together with the BaseModel response.
 */
final class TaskCompleteFunc implements f_2 {
    private final Task task;

    private TaskCompleteFunc(Task task) {
        this.task = task;
    }

    public static f_2 create(Task task) {
        return new TaskCompleteFunc(task);
    }

    @Override
    public Object call(Object model) {
        return ApiClient.handleAdDone(task, (BaseModel) model);
    }
}
