/*
 * Tests that put records on the device's member in the class-wide server, open an SDK screen, wait
 * for its list adapter to fill and read row texts by building rows straight from the adapter.
 * setUp prepares the device and registers a fresh member under DeviceInfo.deviceId; record builds
 * a JsonObject from alternating keys and values; waitFor polls for about 6 seconds (300 rounds of
 * 20 ms) while running the main looper.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.utils.SpfUtils;
import com.google.gson.JsonObject;
import com.valvora.android.Device;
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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The income tabs, the withdrawal log's first page and the user info form against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkAccountJobsTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private SdkApi.Member member;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.prepare(app);
        Shadows.shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000004");
        DeviceInfo.init(app);
        SpfUtils.init(app);
        member = new SdkApi.Member();
        SERVER.server.sdk.members.put(DeviceInfo.deviceId, member);
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static View view(Activity activity, String id) {
        return activity.findViewById(ResourceUtils.getViewId(activity, id));
    }

    private static String rowText(Activity activity, ListAdapter adapter, int position, String id) {
        // Builds a new row with no convertView and no parent, then finds the TextView by resource
        // name inside it.
        return ((TextView) adapter.getView(position, null, null).findViewById(ResourceUtils.getViewId(activity, id))).getText().toString();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private static JsonObject record(String... pairs) {
        JsonObject o = new JsonObject();
        // Pairs are read two at a time, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    @Test
    public void theIncomeTabsSwitchLists() throws Exception {
        member.incomes.add(record("title", "Summer sale", "income", "0.30", "amount", "0.30", "state", "0",
                "expPercent", "10", "time", "2024-01-01 10:00"));
        member.rewards.add(record("title", "Level bonus", "money", "0.05", "time", "2024-01-02 10:00"));
        final MyincomeActivity income = open(MyincomeActivity.class);
        // The adapter field can still be null before the reply lands, hence the null check first.
        waitFor(() -> income.incomeAdapter != null && income.incomeAdapter.getCount() == 1);
        assertEquals("待审核", rowText(income, income.incomeAdapter, 0, "state"));
        // Each tab click changes what incomeAdapter holds, so rows are rebuilt after every click;
        // the browse and share tabs show the income record and the download tab shows the reward.
        view(income, "browse").performClick();
        assertEquals("0.30", rowText(income, income.incomeAdapter, 0, "money"));
        view(income, "download").performClick();
        assertEquals("Level bonus", rowText(income, income.incomeAdapter, 0, "title"));
        view(income, "share").performClick();
        assertEquals("+0.30", rowText(income, income.incomeAdapter, 0, "money"));
    }

    @Test
    public void theLogShowsTheNewestPageWithEachState() throws Exception {
        for (int i = 0; i < 12; i++) {
            // Status i % 3 - 1 cycles through -1, 0 and 1; for i = 11 it is 1, for 10 it is 0, for
            // 9 it is -1.
            member.withdrawals.add(record("type", "2", "money", i + ".00", "time", "2024-01-01", "status", String.valueOf(i % 3 - 1)));
        }
        final CuserwitLogActivity log = open(CuserwitLogActivity.class);
        // Only 10 of the 12 records arrive on the first page.
        waitFor(() -> log.adapter.getCount() == 10);
        // Rows run newest first: row 0 is record 11 with status 1, row 1 is record 10 with status
        // 0, row 2 is record 9 with status -1.
        assertEquals("完成", rowText(log, log.adapter, 0, "status"));
        assertEquals("进行中", rowText(log, log.adapter, 1, "status"));
        assertEquals("撤销", rowText(log, log.adapter, 2, "status"));
    }

    @Test
    public void userInfoSendsEachValueInItsOwnParameter() throws Exception {
        final UserInfoActivity info = open(UserInfoActivity.class);
        view(info, "submit").performClick();
        // An empty WeChat id field is rejected with this toast before any other value is filled
        // in.
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) view(info, "wxhao")).setText("wx_alice");
        ((Spinner) view(info, "spnum")).setSelection(2);
        ((Spinner) view(info, "spage")).setSelection(1);
        ((Spinner) view(info, "spsex")).setSelection(1);
        // Spinner selection callbacks are posted to the main looper, so idling lets the screen
        // take the new choices before the interest clicks.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> interests = (AdapterView<?>) view(info, "recyclerview");
        interests.performItemClick(null, 0, 0);
        // Positions 0 and 3 come out as interest "1,4": each chosen position plus one, joined by
        // commas.
        interests.performItemClick(null, 3, 3);
        view(info, "submit").performClick();
        waitFor(info::isFinishing);
        // Spinner indexes are sent plus one as well: spsex 1 gives gender 2, spage 1 gives
        // age_section 2, spnum 2 gives fds_total 3; fields never filled go out as empty strings,
        // and the comparison is on the whole JSON text, so key order matters.
        assertEquals("{\"gender\":\"2\",\"age_section\":\"2\",\"fds_total\":\"3\",\"wx_account\":\"wx_alice\",\"interest\":\"1,4\","
                + "\"nickname\":\"\",\"img\":\"\",\"mobile\":\"\",\"qq\":\"\",\"alipay\":\"\"}", member.profile.toString());
    }
}
