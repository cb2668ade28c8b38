/*
 * Checks two helpers without a server: AppUtils.isAppForeground against a process list set on the
 * ActivityManager shadow, and DownloadListenerDispatcher's callbacks for a task that no listener
 * is registered for.
 */
package com.valvora.android.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that downloading and trying a task's app rest on: which app is in front, and late download callbacks. */
@RunWith(RobolectricTestRunner.class)
public class TrialRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aProcessCountsAsInFrontOnlyWhileItIsInTheForeground() {
        ActivityManager.RunningAppProcessInfo own = new ActivityManager.RunningAppProcessInfo();
        // Only pkgList is set; importance keeps the constructor's default, which counts as in
        // front.
        own.pkgList = new String[]{app.getPackageName()};
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(own));
        assertTrue(AppUtils.isAppForeground(app, app.getPackageName()));
        // Setting the same process to IMPORTANCE_CACHED must turn the answer false.
        own.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        assertFalse(AppUtils.isAppForeground(app, app.getPackageName()));
    }

    @Test
    public void aCallbackAfterTheDownloadsListenersWereDroppedIsIgnored() {
        // Only created, never started, so FileDownloader sends no request to the loopback port.
        BaseDownloadTask task = FileDownloader.getImpl().create("http://127.0.0.1:9/late.apk").setPath(DownloadHelper.getApkPath("late"));
        DownloadListenerDispatcher dispatcher = new DownloadListenerDispatcher();
        // Callbacks that come after completion, for a task with no listeners, must neither throw
        // nor leave an entry under its id.
        dispatcher.completed(task);
        dispatcher.progress(task, 1, 2);
        dispatcher.paused(task, 1, 2);
        assertFalse(DownloadHelper.listenersById.containsKey(task.getId()));
    }
}
