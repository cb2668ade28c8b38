/*
 * Drives the withdrawal screens through Robolectric against a server kept for the whole class,
 * with one member record keyed by the device id. setUp gives the telephony shadow a device id,
 * lets DeviceInfo read it and gives the member 10000. Each test opens a screen through
 * openAndPick, fills fields with type and submits. Meanwhile waitFor pumps the main looper so the
 * screens' network replies are delivered. The tests assert on the member the server holds, so a
 * change in what a screen sends shows up as a changed balance or withdrawal list.
 */
package com.dalrozo.vj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.GridView;

import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.ResourceUtils;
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
 * The withdrawal screens against the stand-in server: load the amounts, pick one, fill in the
 * account and submit; the balance goes down by the amount and the log names the account.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawScreensTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private SdkApi.Member member;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        DeviceInfo.init(app);
        member = new SdkApi.Member();
        // The starting balance the assertions count from: 10000 before and 5000 after the QQ
        // test's pick, so that pick costs 5000.
        member.money = 10000;
        SERVER.server.sdk.members.put(DeviceInfo.deviceId, member);
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Polls at most 500 times, sleeping 10 ms and idling the main looper each round, about
        // five seconds in all; a condition that is already true ends the loop without sleeping.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more so a timeout fails the test here rather than letting it go on with a
        // screen that is not ready.
        assertTrue(done.call());
    }

    /** Opens the screen with the balance the hub hands on, waits for the amounts and picks one. */
    private <T extends Activity> T openAndPick(Class<T> type, String balance, int position) throws Exception {
        final T activity = Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("curcash", balance)).setup().get();
        final GridView grid = activity.findViewById(ResourceUtils.getViewId(activity, "recyclerview"));
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        // The view is null and the id equals the position, so the screen has to act on the
        // position alone.
        grid.performItemClick(null, position, position);
        return activity;
    }

    private static void type(Activity activity, String id, String text) {
        ((EditText) activity.findViewById(ResourceUtils.getViewId(activity, id))).setText(text);
    }

    private static void submitAndWait(Activity activity) throws Exception {
        activity.findViewById(ResourceUtils.getViewId(activity, "submit")).performClick();
        waitFor(activity::isFinishing);
        // Finishing is not enough: the screen must also set result code 3000, the value the test
        // expects the caller to receive.
        assertEquals(3000, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void qqRechargeTakesTheChosenPrice() throws Exception {
        TiXianQActivity qq = openAndPick(TiXianQActivity.class, "100.00", 2);
        type(qq, "qq", "10001");
        submitAndWait(qq);
        assertEquals(5000, member.money);
        assertEquals("10001", member.withdrawals.get(0).get("account").getAsString());
    }

    @Test
    public void aBalanceBelowTheAmountOrAnEmptyAccountSendsNothing() throws Exception {
        // A balance of "5" is below the amount at position 2, so once the empty-field check
        // passes, the second toast comes from the balance check.
        TiXianPActivity phone = openAndPick(TiXianPActivity.class, "5", 2);
        phone.findViewById(ResourceUtils.getViewId(phone, "submit")).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(phone, "phonenum", "13800000009");
        phone.findViewById(ResourceUtils.getViewId(phone, "submit")).performClick();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // Gives any request the second click might have started time to come back, so the asserts
        // below would catch a withdrawal that slipped through.
        Thread.sleep(100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(phone.isFinishing());
        assertEquals(10000, member.money);
        assertTrue(member.withdrawals.isEmpty());
    }
}
