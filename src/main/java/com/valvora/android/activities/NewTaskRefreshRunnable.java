/*
 * Runnable whose only work is calling NewTaskActivity.registerEventBus, so that call can be posted
 * or scheduled like any other Runnable; build it with create.
 */
package com.valvora.android.activities;


final class NewTaskRefreshRunnable
implements Runnable {
    private final NewTaskActivity activity;

    private NewTaskRefreshRunnable(NewTaskActivity newTaskActivity) {
        this.activity = newTaskActivity;
    }

    public static Runnable create(NewTaskActivity newTaskActivity) {
        return new NewTaskRefreshRunnable(newTaskActivity);
    }

    @Override
    public void run() {
        this.activity.registerEventBus();
    }
}
