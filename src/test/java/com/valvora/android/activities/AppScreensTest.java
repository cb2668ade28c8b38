/*
 * Opens each activity that the manifest declares under the app's own package prefix, after one
 * login attempt, and fails with a list of every activity that threw. Each activity gets a
 * test-server page as its "Url" extra and is taken through setup. Failures are collected instead
 * of stopping the loop, so one run reports every broken screen.
 */
package com.valvora.android.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.valvora.android.Device;
import com.valvora.android.api.ApiClient;
import com.valvora.stubserver.ServerRule;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens every screen of the app that the manifest declares once, as a logged-in user (a web page for WebActivity), with
 * no missing resource.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void everyScreenOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.prepare(app);
        boolean[] answered = {false};
        ApiClient.login().subscribe(model -> answered[0] = true, error -> answered[0] = true);
        // At most 200 rounds of 20 ms, about 4 s. The main looper is idled each round so callbacks
        // posted to it can run and set the flag.
        for (int i = 0; i < 200 && !answered[0]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Skips library activities merged into the manifest.
            if (!info.name.startsWith("com.valvora.android.")) continue;
            try {
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity.class), new Intent().setClassName(app, info.name)
                        .putExtra("Url", SERVER.server.url() + "page/about")).setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        // Comparing with an empty list makes the failure message show every failing name with its
        // exception.
        assertEquals(new ArrayList<String>(), failed);
    }
}
