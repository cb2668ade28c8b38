/*
 * Queues tasks for countdown handling and reports the results of task callbacks as messages.
 * addPendingTask skips a task whose ad id is already queued, posts an announcement, and adds the
 * task. When the add leaves one entry, it schedules ExpiringTaskTimerTask on the shared Timer.
 * requestTaskUpdate sends ApiClient.callbackAd, whose result returns through TaskResponseAction to
 * handleResponse, or through CountdownErrorAction to handleError. Every message goes through
 * postMessage to MZApplication.mainHandler.
 */
package com.valvora.android.util;

import android.widget.Toast;

import com.valvora.android.MZApplication;
import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;
import com.valvora.android.models.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class CountdownNotifier {

    static final Logger log = new Logger(CountdownNotifier.class);

    /**
     * 待课秒任务列表
     */
    static final List<Task> pendingTasks = new ArrayList<>();

    /**
     * 计时器
     */
    private static final Timer timer = new Timer();

    private static void showResToast(int res) {
        postMessage(MZApplication.context.getString(res));
    }

    public static void addPendingTask(Task task) {
        // 将任务添加到列表
        for (Task temp : pendingTasks) {
            // Duplicates are detected by ad id, so a task already queued is neither announced nor
            // added again.
            if (temp.getAd_id().equals(task.getAd_id())) return;
        }

        // The express time is divided by 1000 for display, for example 30000 shows as 30.
        postMessage(MZApplication.context.getString(R.string.handle_message,
                task.getTitle(), (task.getExpress_time()) / 1000));
        pendingTasks.add(task);

        // 启动可秒任务轮询
        if (pendingTasks.size() == 1) {
            // Scheduled only when this add makes the list size exactly one, so adding to a
            // non-empty list schedules nothing more. The task runs every 1000 ms after a 1000 ms
            // delay.
            timer.schedule(new ExpiringTaskTimerTask(), 1000, 1000);
        }
    }

    static void handleResponse(Task task, BaseModel model) {
        if (model.isResponseOK()) {
            // On success, ad type 4 shows R.string.wake_up_failed and every other type shows
            // R.string.task_success.
            showResToast(task.getAd_type() == 4 ?
                    R.string.wake_up_failed : R.string.task_success);
        } else {
            postMessage(model.getErrmsg());
        }
    }

    static void handleError(Throwable e) {
        // The throwable is not inspected, so every error shows the same network-error string.
        showResToast(R.string.network_error);
    }

    static void requestTaskUpdate(Task task) {
        ApiClient.callbackAd(task).subscribe(TaskResponseAction.create(task), CountdownErrorAction.getInstance());
    }

    static void postMessage(String message) {
        // Posting to mainHandler runs the message on that handler's thread instead of the
        // caller's.
        MZApplication.mainHandler.post(DeferredStringCall.create(message));
    }

    static void showToastMessage(String message) {
        Toast.makeText(MZApplication.context, message, Toast.LENGTH_SHORT).show();
    }

}
