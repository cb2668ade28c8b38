/*
 * Starts the SDK as a host app would, with a fresh server per test. It checks that IVJAPI.start
 * always opens QdiActivity and sets IVJAPI.midStute from the server's answer for the mid. start()
 * registers the WeChat API and the mid through DeviceInfo.setCallback before calling IVJAPI.start,
 * then pumps the main looper until an activity start appears. The static fields it touches
 * (midStute, deviceId, deviceIdPrefix) outlive a test, so each test presets the one it checks and
 * tearDown restores the prefix.
 */
package com.dalrozo.vj.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dalrozo.vj.activity.QdiActivity;
import com.dalrozo.vj.utils.DeviceInfo;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvora.android.Device;
import com.valvora.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The host's start of the SDK: the server says whether the mid may use the wall, and the wall
 * opens either way (without the gate it shows only its back button).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        server.setProperties();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Puts the static prefix back to "limei" so a later test starts from the same value,
        // whatever this run left in it.
        DeviceInfo.deviceIdPrefix = "limei";
        server.stop();
    }

    private Intent start(String mid) throws InterruptedException {
        DeviceInfo.setCallback(WXAPIFactory.createWXAPI(app, null), mid, "");
        IVJAPI.start(app, null);
        Intent started = null;
        // Up to 300 rounds of 20 ms, about six seconds, for the server round trip and the activity
        // start.
        for (int i = 0; i < 300 && started == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            started = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the wall opens", started);
        assertEquals(QdiActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void registeredMidOpensTheWallWithTheGateOpen() throws Exception {
        // Preset to the opposite of the expected answer, so the assertion proves that start wrote
        // the flag.
        IVJAPI.midStute = false;
        start("limei");
        assertTrue(IVJAPI.midStute);
        // Robolectric's telephony service gives no device id, as on a device without a radio: the wall, once its
        // permissions are granted, names the device by a generated one.
        DeviceInfo.deviceId = null;
        Device.prepare(app);
        Robolectric.buildActivity(QdiActivity.class).setup();
        // Only the prefix of the generated id is checked, not the rest.
        assertTrue(DeviceInfo.deviceId.startsWith("Xlmobi"));
    }

    @Test
    public void unknownMidOpensTheWallWithTheGateShut() throws Exception {
        IVJAPI.midStute = true;
        start("nobody");
        assertFalse(IVJAPI.midStute);
    }
}
