/*
 * Each test fills the member that the class-wide test server keeps for this device, opens one
 * account screen through Robolectric and polls until the screen's reply has filled a view, then
 * checks the shown text. The helpers open an activity through its full start-up, read a TextView
 * found by resource name, and poll while running the main looper so that reply callbacks can land.
 */
package com.dalrozo.vj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.utils.SpfUtils;
import com.google.gson.JsonObject;
import com.valvora.stubserver.SdkApi;
import com.valvora.stubserver.ServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

/**
 * The SDK's account screens against the stand-in server: income, levels, the withdrawal hub and
 * the withdrawal log each show what the server holds for this device.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * As a ClassRule there is one server for all tests of the class; each test only swaps the
     * member entry under the device key.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private SdkApi.Member member;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before DeviceInfo.init so that the fixed id is in place when init runs; the member
        // below is keyed by DeviceInfo.deviceId as it stands after init.
        Shadows.shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000003");
        DeviceInfo.init(app);
        SpfUtils.init(app);
        // A fresh member per test replaces any earlier one under the same key, so values set in
        // one test do not carry into the next.
        member = new SdkApi.Member();
        SERVER.server.sdk.members.put(DeviceInfo.deviceId, member);
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static String text(Activity activity, String id) {
        return ((TextView) activity.findViewById(ResourceUtils.getViewId(activity, id))).getText().toString();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 500 rounds of a 10 ms sleep and a main-looper idle, about 5 seconds; the idle runs
        // the handler messages the replies posted, and the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    @Test
    public void incomeShowsTheTotalAndTheLevel() throws Exception {
        member.normal = 150;
        member.bonus = 25;
        member.exp = 60;
        final MyincomeActivity income = open(MyincomeActivity.class);
        waitFor(() -> !text(income, "total_rev").isEmpty());
        // 150 normal plus 25 bonus is 175 hundredths, shown as 1.75.
        assertEquals("1.75", text(income, "total_rev"));
        assertEquals("Lv2", text(income, "lv"));
    }

    @Test
    public void levelsListEveryLevel() throws Exception {
        final LevelExplainActivity levels = open(LevelExplainActivity.class);
        final ListView list = levels.findViewById(ResourceUtils.getViewId(levels, "listview"));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 11);
    }

    @Test
    public void theHubShowsTheBalanceAndHandsItOn() throws Exception {
        member.money = 1234;
        final WithDrawalActivity hub = open(WithDrawalActivity.class);
        waitFor(() -> !text(hub, "curcash").isEmpty());
        // 1234 hundredths is shown as 12.34, and the same string is expected in the curcash extra
        // handed to the next screen.
        assertEquals("12.34", text(hub, "curcash"));
        assertEquals("10元起", text(hub, "qqmoney"));
        hub.findViewById(ResourceUtils.getViewId(hub, "r_alipay")).performClick();
        Intent next = Shadows.shadowOf(hub).getNextStartedActivity();
        assertEquals(TiXianAActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12.34", next.getStringExtra("curcash"));
    }

    @Test
    public void theLogShowsEachWithdrawal() throws Exception {
        JsonObject log = new JsonObject();
        log.addProperty("type", "1");
        log.addProperty("money", "10.00");
        log.addProperty("time", "2024-01-01 10:00");
        log.addProperty("status", "0");
        member.withdrawals.add(log);
        final CuserwitLogActivity logs = open(CuserwitLogActivity.class);
        waitFor(() -> logs.adapter.getCount() == 1);
        // A null convertView makes the adapter build a fresh row for record 0.
        View row = logs.adapter.getView(0, null, logs.listView);
        assertEquals("Q币", ((TextView) row.findViewById(ResourceUtils.getViewId(logs, "wit_type"))).getText().toString());
        assertEquals("进行中", ((TextView) row.findViewById(ResourceUtils.getViewId(logs, "status"))).getText().toString());
    }
}
