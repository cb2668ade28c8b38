/*
 * Rx mapping function that keeps the task given at creation and passes it, with each response cast
 * to ApplyTaskModel, to ApiClient.handleApplyTask.
 */
package com.valvora.android.api;

import com.valvora.android.models.ApplyTaskModel;
import com.valvora.android.models.Task;

import rx.functions.Func1;

final class ApplyTaskFunc implements Func1 {
    private final Task task;

    private ApplyTaskFunc(Task task) {
        this.task = task;
    }

    public static Func1 create(Task task) {
        return new ApplyTaskFunc(task);
    }

    @Override
    public Object call(Object model) {
        return ApiClient.handleApplyTask(task, (ApplyTaskModel) model);
    }
}
