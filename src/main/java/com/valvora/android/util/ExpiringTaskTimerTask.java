/*
 * On each run, finds the first task in CountdownNotifier.pendingTasks whose package is in the
 * foreground and takes 1000 ms off its remaining time. When that time reaches zero the task is
 * removed and an update is requested. At most one task counts down per run. If the task counted on
 * an earlier run is no longer in the foreground, a suspended message with its remaining seconds is
 * posted. The timer task cancels itself once the list is empty.
 */
package com.valvora.android.util;

import com.valvora.android.MZApplication;
import com.valvora.android.R;
import com.valvora.android.models.Task;

import java.util.TimerTask;

class ExpiringTaskTimerTask extends TimerTask {
    /**
     * Static, so it is shared by all instances; it remembers the last counted task so that leaving
     * the app posts one message, not one per run.
     */
    private static Task activeTask;
    @Override
    public void run() {
        for (Task task : CountdownNotifier.pendingTasks) {
            if (AppUtils.isAppForeground(MZApplication.context, task.getPgname())) {
                activeTask = task;
                task.setExpress_time(task.getExpress_time() - 1000);
                CountdownNotifier.log.info(task.getTitle() + "," + task.getExpress_time());
                if (task.getExpress_time() <= 0) {
                    // Removing inside the for-each works here because the loop breaks right after,
                    // before the iterator advances.
                    CountdownNotifier.pendingTasks.remove(task);
                    CountdownNotifier.requestTaskUpdate(task);
                }
                break;
            } else {
                if (activeTask != null && activeTask == task) {
                    activeTask = null;
                    // Example: 45000 ms left gives 45 in the message; activeTask is cleared first
                    // so the message is posted once per departure.
                    CountdownNotifier.postMessage(MZApplication.context.getString(R.string.task_suspended, task.getTitle(), task.getExpress_time() / 1000));
                }
            }
        }
        if (CountdownNotifier.pendingTasks.isEmpty()) {
            cancel();
        }
    }
}
