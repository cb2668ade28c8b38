/*
 * RxJava filter predicate bound to one task. It ignores the emitted tick and lets it pass, through
 * TaskUtils.shouldInterrupt, only while the task's status is still 2.
 */
package com.valvora.android.util;

import com.valvora.android.models.Task;

import rx.functions.Func1;

final class StatusCheckFunc implements Func1 {

    private final Task task;

    private StatusCheckFunc(Task task) {
        this.task = task;
    }

    public static Func1 create(Task task) {
        return new StatusCheckFunc(task);
    }

    @Override
    public Object call(Object o) {
        return TaskUtils.shouldInterrupt(task, (Long) o);
    }
}
