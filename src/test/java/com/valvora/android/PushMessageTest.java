/*
 * Checks that the lock settings' message switch gates push handling, judged by the cached user's
 * balance. After a login that creates the account on the server, the test changes the server's
 * balance directly, delivers a push with the switch off and sees the old balance kept, then
 * switches on, delivers again and waits for the new one.
 */
package com.valvora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.valvora.android.Device.waitFor;

import android.support.v7.widget.RecyclerView;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.valvora.android.activities.LockSettingActivity;
import com.valvora.android.api.ApiClient;
import com.valvora.android.util.PreferencesStore;
import com.valvora.stubserver.AppApi;
import com.valvora.stubserver.ServerRule;


import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lock settings' message switch turns push off (a message then refreshes nothing) and back on.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void theMessageSwitchTurnsPushOffAndBackOn() throws Exception {
        Device.prepare(RuntimeEnvironment.getApplication());
        boolean[] answered = {false};
        // Either outcome sets the flag, so the wait ends on success or failure alike.
        ApiClient.login().subscribe(model -> answered[0] = true, error -> answered[0] = true);
        waitFor(() -> answered[0]);
        AppApi.Account account = SERVER.server.app.users.get(ApiClient.getUser().getUser_id());
        PushAgent push = PushAgent.getInstance(MZApplication.context);
        String balance = ApiClient.getUser().getBalance();
        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.rv);

        // getChildAt(2) is the third laid-out row, which is the message row only while the list is
        // unscrolled.
        list.getChildAt(2).findViewById(R.id.ssv).performClick();
        assertFalse(new PreferencesStore().getBoolean("MsgSetting", true));
        account.user.addProperty("balance", "9.00");
        push.deliver(new UMessage(new JSONObject()));
        // A condition that never holds: the full six seconds pass, giving any refresh time to
        // arrive before the balance is checked unchanged.
        waitFor(() -> false);
        assertEquals(balance, ApiClient.getUser().getBalance());

        list.getChildAt(2).findViewById(R.id.ssv).performClick();
        assertTrue(new PreferencesStore().getBoolean("MsgSetting", false));
        push.deliver(new UMessage(new JSONObject()));
        waitFor(() -> "9.00".equals(ApiClient.getUser().getBalance()));
        assertEquals("9.00", ApiClient.getUser().getBalance());
    }
}
