/*
 * A single test drives the whole share path. It sets the device up as the host would, waits for
 * the wall's first reply, clicks a share row and builds the detail activity from the intent the
 * wall started. It then clicks the WeChat friend share and sends the result broadcast itself.
 * Finally it waits for the detail screen to finish, reads the member the server credited, and
 * opens the income screen against the same server.
 */
package com.dalrozo.vj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.dalrozo.vj.listener.IVJAPI;
import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.ResourceUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvora.android.Device;
import com.valvora.stubserver.SdkApi;
import com.valvora.stubserver.ServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

/**
 * A share task from the wall's list: its row opens the task detail, the WeChat friend share goes
 * out, and the host's result broadcast makes the screen report it (credited on the stand-in
 * server) and close with result 1000; the income screen then shows the experience it brought and
 * what is still to gain for the next level.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskInfoShareTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 500 rounds of 10 ms plus a main-looper idle, about 5 seconds; broadcasts and reply
        // callbacks are delivered during these idles.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void aSharedTaskIsReportedAndCredited() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000002");
        Device.prepare(app);
        DeviceInfo.setCallback(WXAPIFactory.createWXAPI(app, null), "limei", "");
        IVJAPI.midStute = true;

        final QdiActivity wall = Robolectric.buildActivity(QdiActivity.class).setup().get();
        waitFor(() -> wall.wallItems != null && !wall.wallItems.isEmpty());
        wall.findViewById(ResourceUtils.getViewId(wall, "submit")).performClick();
        // Row 0 is the list's header, then the CPA tasks, then the share tasks.
        int row = 1 + wall.friendItems.size();
        // For example, two CPA tasks put the first share task at row 3.
        wall.listView.performItemClick(null, row, row);
        // Robolectric only records started activities, so the intent is read back here and built
        // into the detail screen.
        Intent detail = Shadows.shadowOf(wall).getNextStartedActivity();
        assertEquals(TaskInfoActivity.class.getName(), detail.getComponent().getClassName());

        final TaskInfoActivity task = Robolectric.buildActivity(TaskInfoActivity.class, detail).setup().get();
        task.findViewById(ResourceUtils.getViewId(task, "friend")).performClick();
        app.sendBroadcast(new Intent("com.dalrozo.ifalemesdkvj_taskinfo_friend")
                .putExtra("status", 1).putExtra("transaction", "vj_taskinfo_friend"));
        waitFor(task::isFinishing);
        assertEquals(1000, Shadows.shadowOf(task).getResultCode());
        // This test never put a member; the one read back is what the server holds under this
        // device's id after the report, and its money must be above zero.
        SdkApi.Member member = SERVER.server.sdk.members.get(DeviceInfo.deviceId);
        assertTrue(member.money > 0);

        final MyincomeActivity income = Robolectric.buildActivity(MyincomeActivity.class).setup().get();
        waitFor(() -> income.incomeAdapter != null && income.incomeAdapter.getCount() == 1);
        View record = income.incomeAdapter.getView(0, null, null);
        // Both texts come from the same reply: the record's exp_lv_percent view inside the list
        // and the next_lv_exp view outside it.
        assertEquals("+10", ((TextView) record.findViewById(ResourceUtils.getViewId(income, "exp_lv_percent"))).getText().toString());
        assertEquals("再获得10经验可升级", ((TextView) income.findViewById(ResourceUtils.getViewId(income, "next_lv_exp"))).getText().toString());
    }
}
