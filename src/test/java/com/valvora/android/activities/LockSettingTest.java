/*
 * Checks three rows of LockSettingActivity's list for a logged-in user with a created LockService.
 * Row 0's switch sends its state to the server and shows on only after the user flag turns true.
 * Row 1's switch stops screen-off from starting an activity, and row 3 opens WhiteStepActivity.
 * Rows are reached by child index, so this test fixes the list order.
 */
package com.valvora.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.valvora.android.Device.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.valvora.android.Device;
import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.services.LockService;
import com.valvora.stubserver.AppApi;
import com.valvora.stubserver.ServerRule;
import com.sevenheaven.iosswitch.ShSwitchView;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lock settings: the WeChat switch goes to the server and follows its answer, the lock switch stops the lock
 * screen, and the whitelist row opens the steps screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LockSettingTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void theSwitchesReachServerAndLockScreenAndTheWhitelistRowOpensItsSteps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.prepare(app);
        boolean[] answered = {false};
        ApiClient.login().subscribe(model -> answered[0] = true, error -> answered[0] = true);
        waitFor(() -> answered[0]);
        // The server's live record, read to see what the switch sent.
        AppApi.Account account = SERVER.server.app.users.get(ApiClient.getUser().getUser_id());
        Robolectric.buildService(LockService.class).create();

        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.rv);
        ShSwitchView wx = list.getChildAt(0).findViewById(R.id.ssv);
        assertFalse(wx.isOn());
        wx.performClick();
        waitFor(() -> ApiClient.getUser().isWXOn());
        // The server stores the switch as 1 under "jit".
        assertEquals(1, account.user.get("jit").getAsInt());
        // Moves the main looper's clock 500 ms so delayed posted work runs before the switch state
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(wx.isOn());

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // With the lock on, a screen-off starts an activity. After row 1's switch is clicked, it
        // starts none.
        assertNotNull(shadowOf(app).getNextStartedActivity());
        list.getChildAt(1).findViewById(R.id.ssv).performClick();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        list.getChildAt(3).performClick();
        // The settings activity started it itself, so the intent is read from that activity's
        // shadow.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(WhiteStepActivity.class.getName(), next.getComponent().getClassName());
    }
}
