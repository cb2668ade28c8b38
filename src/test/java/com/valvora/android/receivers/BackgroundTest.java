/*
 * Feeds two location fixes to Robolectric's LocationManager shadow, idling the main looper after
 * each so listeners see them in order. It then logs in and checks the location the server stored.
 * Last, it installs a package in the PackageManager shadow and hands the install broadcast
 * straight to InstallReceiver, waiting for the server to receive the package list.
 */
package com.valvora.android.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.valvora.android.Device.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import com.valvora.android.Device;
import com.valvora.android.api.ApiClient;
import com.valvora.stubserver.AppApi;
import com.valvora.stubserver.ServerRule;

import java.util.Arrays;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What runs without the user: the first location fix after the start is kept and sent with the login, and an
 * installed package makes the app send the list of the user's packages.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Stamped with the current time rather than left at 0.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void theFirstFixGoesWithLoginAndAnInstallSendsThePackages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.prepare(app);
        LocationManager locations = app.getSystemService(LocationManager.class);
        shadowOf(locations).simulateLocation(fix(39.9, 116.4));
        shadowOf(Looper.getMainLooper()).idle();
        // A second fix elsewhere, which must not replace the first: the login still sends the
        // first one.
        shadowOf(locations).simulateLocation(fix(31.2, 121.5));
        shadowOf(Looper.getMainLooper()).idle();

        boolean[] answered = {false};
        ApiClient.login().subscribe(model -> answered[0] = true, error -> answered[0] = true);
        waitFor(() -> answered[0]);
        AppApi.Account account = SERVER.server.app.users.get(ApiClient.getUser().getUser_id());
        // Latitude and longitude are joined with a comma: 39.9 and 116.4 give "39.9,116.4".
        assertEquals("39.9,116.4", account.location);

        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // Makes the package known to the package manager before the receiver runs, so the list it
        // sends can include it.
        shadowOf(app.getPackageManager()).installPackage(game);
        // Robolectric registers the manifest's receivers without their <data> scheme, so a package broadcast finds
        // none: the system's delivery is made by hand.
        new InstallReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        waitFor(() -> !account.packages.isEmpty());
        // Split on an escaped '|' because split takes a regex; the whole string is the failure
        // message.
        assertTrue(account.packages, Arrays.asList(account.packages.split("\\|")).contains("com.example.game"));
    }
}
