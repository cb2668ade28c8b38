/*
 * Runs a CPA task's download from TaskDownloader.start to the server credit, with a fresh server
 * and a fresh download table in each test. download() picks the DownloadService intent out of the
 * started services and starts the service by hand, because Robolectric only records service
 * starts. It then pumps the main looper until the package's row leaves status 1. That row in
 * DownloadDao carries the state the tests read: 3 once the file is written, 4 when the fetch
 * fails, 5 once the package is installed, and no row after the trial ends. broadcast() checks the
 * broadcasts sent through the app by action.
 */
package com.dalrozo.vj.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.dalrozo.vj.api.ApiCallback;
import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.config.AppConstants;
import com.dalrozo.vj.db.DownloadDao;
import com.dalrozo.vj.model.DownloadInfo;
import com.dalrozo.vj.model.DownloadIntentFactory;
import com.valvora.stubserver.StubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/**
 * A CPA task's download pipeline as the task screen starts it: TaskDownloader, DownloadService and
 * FileDownloadTask fetch the apk, the installer opens, the install is noticed, and the 3-minute
 * trial ends in the completion report that the server credits.
 */
@RunWith(RobolectricTestRunner.class)
public class CpaDownloadTest {
    private static final String PKG = "com.example.wordpuzzle";
    private StubServer server;
    private Application app;
    private DownloadDao dao;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        server.setProperties();
        app = RuntimeEnvironment.getApplication();
        SpfUtils.init(app);
        // The DAO and the service's current download are kept per process: start each test afresh.
        java.lang.reflect.Field instance = DownloadDao.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        DownloadService.curDownloadData = null;
        dao = DownloadDao.getInstance(app);
        AppConstants.sdkRoot = Files.createTempDirectory("sdk").toString() + "/";
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Registers 100000 total, free and available blocks for the external storage directory, so
        // storage reads as mounted and far from full.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private ServiceController<DownloadService> download(String url) throws InterruptedException {
        new TaskDownloader().start("c1", PKG, PKG + ".apk", url, app, new Handler(Looper.getMainLooper()), "a1");
        Intent intent = Shadows.shadowOf(app).getNextStartedService();
        // Other services may be started before the download one and are skipped; a null intent
        // means it was never started, which the assert then reports.
        while (intent != null && !DownloadService.class.getName().equals(intent.getComponent().getClassName())) {
            intent = Shadows.shadowOf(app).getNextStartedService();
        }
        assertNotNull(intent);
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        // Waits up to 300 rounds of about 20 ms. findByPackageName is dereferenced each round, so
        // the row must already exist once the service has started, or this throws.
        for (int i = 0; i < 300 && dao.findByPackageName(PKG).getDownloadStatus() == 1; i++) {
            idle(1);
        }
        return service;
    }

    /**
     * Scans every broadcast sent since the test began, not only the latest one, so an earlier send
     * still counts.
     */
    private boolean broadcast(String action) {
        List<Intent> intents = Shadows.shadowOf(app).getBroadcastIntents();
        for (Intent intent : intents) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void downloadInstallTryAndReport() throws Exception {
        ServiceController<DownloadService> service = download(server.url() + "files/" + PKG + ".apk");
        DownloadInfo row = dao.findByPackageName(PKG);
        assertEquals(3, row.getDownloadStatus());
        assertTrue(new File(row.getFilePath()).length() > 0);
        assertTrue(broadcast(DownloadIntentFactory.getDownloadSuccessAction(app, "a1")));
        Intent installer = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());

        // This broadcast plays the system's install notice, which Robolectric does not send by
        // itself; the row then moves from 3 to 5.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG)));
        idle(1);
        assertEquals(5, dao.findByPackageName(PKG).getDownloadStatus());

        // The task screen's "open" request marks the task started for this device, then the trial runs.
        final boolean[] opened = {false};
        // udid u1 names the member whose balance the server credits, which is checked at the end.
        new ApiClient().fetchUrl(app, server.url() + "cpa/1?task=c1&udid=u1", new ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, boolean uncached) {
                opened[0] = true;
            }

            @Override
            public void onError(String code, String msg) {
            }
        });
        for (int i = 0; i < 300 && !opened[0]; i++) {
            idle(1);
        }
        // A second start command with countDown set begins the trial for the package; startId 2
        // follows the first command's 1.
        service.withIntent(new Intent(app, DownloadService.class).putExtra("packageName", PKG).putExtra("countDown", true))
                .startCommand(0, 2);
        // Cuts the trial to one second, so the countdown ends inside the polling loop instead of
        // after three minutes.
        service.get().tasks.get(PKG).secondsLeft = 1;
        for (int i = 0; i < 300 && !broadcast("com.message_count_down_succee" + PKG); i++) {
            idle(1);
        }
        assertTrue(broadcast("com.message_count_down_succee" + PKG));
        // Once the countdown-success broadcast has gone out, the package's row is gone from the
        // table.
        assertNull(dao.findByPackageName(PKG));
        // A positive balance for u1 shows the server accepted the completion and credited it.
        assertTrue(server.sdk.members.get("u1").money > 0);
    }

    @Test
    public void aWholeAnswerToAResumedDownloadReplacesTheOldPart() throws Exception {
        // The picture host sends the whole file whatever range is asked for.
        String url = server.url() + "img/" + PKG + ".png";
        // The whole body is fetched first, so the expected length comes from the same host and
        // path.
        byte[] whole;
        try (InputStream in = new URL(url).openStream()) {
            whole = in.readAllBytes();
        }
        File part = new File(AppConstants.sdkRoot + "download", PKG + ".apk.tmp");
        part.getParentFile().mkdirs();
        // A 100-byte partial file where the downloader keeps its part, so the download starts as a
        // resume rather than from zero.
        Files.write(part.toPath(), new byte[100]);
        download(url);
        // If the whole answer had been appended to the old part, the file would be 100 bytes
        // longer than the fetched body.
        assertEquals(whole.length, new File(dao.findByPackageName(PKG).getFilePath()).length());
    }

    @Test
    public void anInstalledAppWithoutALauncherIsNotOpened() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = PKG;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = PKG;
        // The package has an ApplicationInfo but no activities, so the package manager has no
        // launch intent to give for it.
        Shadows.shadowOf(app.getPackageManager()).installPackage(installed);
        assertFalse(StorageUtils.launchApp(app, PKG));
    }

    @Test
    public void aFailedDownloadIsMarkedAndReported() throws Exception {
        // Nothing answers on port 9 of the loopback address, so the fetch fails and the service
        // marks the row.
        download("http://127.0.0.1:9/" + PKG + ".apk");
        assertEquals(4, dao.findByPackageName(PKG).getDownloadStatus());
        assertTrue(broadcast(DownloadIntentFactory.getDownloadFailAction(app, "a1")));
    }
}
