/*
 * Logs in, fetches task 1007 from the server and opens it with TaskUtils.openTask from an
 * AboutActivity. The first toast is taken as the end of the flow. The test then checks the status
 * on the Task object, the toast text and the balance the server holds for the user.
 */
package com.valvora.android.util;

import static org.junit.Assert.assertEquals;
import static com.valvora.android.Device.waitFor;


import com.valvora.android.Device;
import com.valvora.android.R;
import com.valvora.android.activities.AboutActivity;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.Task;
import com.valvora.android.models.TaskInfoModel;
import com.valvora.stubserver.ServerRule;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A share task opened from a list: it is applied for, shared, and the finished share is reported,
 * which completes it on the stand-in server and in the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTaskTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void aShareTaskIsAppliedSharedAndCompleted() throws Exception {
        Device.prepare(RuntimeEnvironment.getApplication());
        AtomicReference<Object> answer = new AtomicReference<>();
        ApiClient.login().subscribe(answer::set, answer::set);
        waitFor(() -> answer.get() != null);
        // Cleared so the next wait is for the task info, not the login answer already stored.
        answer.set(null);
        ApiClient.getAdInfo("1007").subscribe(answer::set, answer::set);
        waitFor(() -> answer.get() != null);
        Task task = ((TaskInfoModel) answer.get()).getInfo();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();

        TaskUtils.openTask(activity, task);
        // ShadowToast keeps the latest toast, so any toast ends this wait; the assertions below
        // then tell whether it was the success one.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(Task.TASK_STATUS_COMPLETE, task.getStatus());
        assertEquals(activity.getString(R.string.collect_success), ShadowToast.getTextOfLatestToast());
        assertEquals("0.30", SERVER.server.app.users.get(ApiClient.getUser().getUser_id()).user.get("balance").getAsString());
    }
}
