/*
 * Runs the task screens against the test server after a login in @Before, keeping the server's
 * live account record for balance and upload checks. Download tasks are driven through their
 * action label: apply, download, install, then a timed trial. install registers the package with a
 * launcher activity and usage access. inFront sets which package the running process list shows,
 * which is how a test moves the tried app in and out of the foreground. The other tests open the
 * screenshot, web, newbie and offer wall screens through open and check the views or server state
 * they reach.
 */
package com.valvora.android.activities;

import static com.valvora.android.activities.TaskScreensTest.open;
import static com.valvora.android.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.valvora.android.Device;
import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.Task;
import com.valvora.android.models.TaskInfoModel;
import com.valvora.android.util.DownloadHelper;
import com.valvora.android.util.TaskUtils;
import com.valvora.stubserver.AppApi;
import com.valvora.stubserver.ServerRule;

import android.support.v7.widget.RecyclerView;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Task screens against the stand-in server after the device's silent login: download and try an app, a web task,
 * the newbie tasks and the offer wall.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private AppApi.Account account;

    @Before
    public void logIn() throws Exception {
        Device.prepare(app);
        boolean[] answered = {false};
        ApiClient.login().subscribe(model -> answered[0] = true, error -> answered[0] = true);
        waitFor(() -> answered[0]);
        account = SERVER.server.app.users.get(ApiClient.getUser().getUser_id());
    }

    /**
     * The action button's text names the step the download flow is on.
     */
    private static String label(DownloadTaskActivity screen) {
        return screen.tv_action.getText().toString();
    }

    /** The user installs the downloaded app (it has a launcher activity), grants usage access and keeps it in front. */
    private ComponentName install(String packageName, String title) {
        PackageInfo installed = new PackageInfo();
        installed.packageName = packageName;
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        // Points the package at the apk path DownloadHelper keeps for this title.
        installed.applicationInfo.sourceDir = DownloadHelper.getApkPath(title);
        shadowOf(app.getPackageManager()).installPackage(installed);
        ComponentName main = new ComponentName(installed.packageName, installed.packageName + ".Main");
        // A launcher activity named packageName + ".Main" gives the package something to start,
        // and tests expect that exact component to open.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // Usage access is granted to this app's own uid and package.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        inFront(packageName);
        return main;
    }

    private void inFront(String packageName) {
        ActivityManager.RunningAppProcessInfo front = new ActivityManager.RunningAppProcessInfo();
        // Replaces the process list with one process that lists only this package.
        front.pkgList = new String[]{packageName};
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(front));
    }

    @Test
    public void anAppIsDownloadedInstalledAndTriedForItsReward() throws Exception {
        DownloadTaskActivity screen = open(DownloadTaskActivity.class, new Intent().putExtra("TaskID", "1001"));
        assertEquals("Fruit Notes", screen.tv_name.getText().toString());
        // The first tap applies for the task, then starts the download.
        screen.tv_action.performClick();
        // The label turns to install once the download is done.
        waitFor(() -> label(screen).equals(app.getString(R.string.download_task_install)));
        screen.tv_action.performClick();
        // The second tap asks the system to install the apk, as the started intent's action and
        // type show.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        ComponentName main = install("com.example.fruitnotes", "Fruit Notes");
        // Called directly so the screen checks the package again after the install.
        screen.onResume();
        assertEquals(app.getString(R.string.download_task_express), label(screen));
        // Shortens the trial to 2000; the /1000 in the next test shows the unit is milliseconds.
        screen.task.setExpress_time(2000);

        screen.tv_action.performClick();
        // The trial starts the installed package's launcher activity.
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
        waitFor(() -> app.getString(R.string.wake_up_failed).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(app.getString(R.string.wake_up_failed), ShadowToast.getTextOfLatestToast());
        // The server's record shows this balance after the trial.
        assertEquals("1.50", account.user.get("balance").getAsString());
    }

    @Test
    public void aTrialThatLeavesTheForegroundIsStillCountedWhenItComesBack() throws Exception {
        DownloadTaskActivity screen = open(DownloadTaskActivity.class, new Intent().putExtra("TaskID", "1002"));
        // A task without pictures still shows its page, with its download count.
        assertEquals(View.VISIBLE, screen.vg_content.getVisibility());
        assertEquals(app.getString(R.string.download_task_download_fmt, "356"), screen.tv_download.getText().toString());
        screen.tv_action.performClick();
        waitFor(() -> label(screen).equals(app.getString(R.string.download_task_install)));
        install("com.example.weather", "Daily Weather sign-in");
        screen.onResume();
        // For this task, the installed step shows the sign label.
        assertEquals(app.getString(R.string.download_task_sign), label(screen));
        screen.task.setExpress_time(3000);

        screen.tv_action.performClick();
        // Waits until the countdown has started running.
        waitFor(() -> screen.task.getExpress_time() < 3000);
        inFront(app.getPackageName());
        // The seconds left come from integer division; for example, 2450 ms left gives 2.
        String suspended = app.getString(R.string.task_suspended, "Daily Weather sign-in", screen.task.getExpress_time() / 1000);
        waitFor(() -> suspended.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(suspended, ShadowToast.getTextOfLatestToast());
        // With the tried app back in front, the trial goes on to completion.
        inFront("com.example.weather");
        waitFor(() -> app.getString(R.string.task_success).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(app.getString(R.string.task_success), ShadowToast.getTextOfLatestToast());
        // This task's reward brings the balance to "0.30".
        assertEquals("0.30", account.user.get("balance").getAsString());
    }

    @Test
    public void cancellingADownloadDeletesTheApk() throws Exception {
        DownloadTaskActivity screen = open(DownloadTaskActivity.class, new Intent().putExtra("TaskID", "1002"));
        screen.tv_action.performClick();
        // The progress panel shows while the download runs, which is when cancel can be tapped.
        waitFor(() -> screen.vg_progress.getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.v_cancel).performClick();
        // A condition that never holds makes the wait run its full length, giving the cancel's
        // follow-up work time to finish.
        waitFor(() -> false);

        assertFalse(DownloadHelper.isDownloaded("Daily Weather sign-in"));
        // The label goes back to the first download step.
        assertEquals(app.getString(R.string.download_task_download), label(screen));
    }

    @Test
    public void aScreenshotTaskShowsItsStrategyAndAnUploadNeedsImagesAndEveryField() throws Exception {
        ScreenshotTaskActivity task = open(ScreenshotTaskActivity.class, new Intent().putExtra("TaskID", "1003"));
        task.findViewById(R.id.v_tips).performClick();
        // The tips view opens a page whose "Url" ends with the strategy path.
        assertTrue(shadowOf(task).getNextStartedActivity().getStringExtra("Url").endsWith("page/shopplus-guide"));
        task.findViewById(R.id.tv_status).performClick();
        // Tapping the status shows the action panel with its upload entry.
        waitFor(() -> task.vg_action.getVisibility() == View.VISIBLE);
        task.findViewById(R.id.v_upload).performClick();
        // Opened with the intent the task screen started, so it receives the task's extras.
        UploadScreenshotActivity screen = open(UploadScreenshotActivity.class, shadowOf(task).getNextStartedActivity());

        screen.findViewById(R.id.v_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.upload_image_null), ShadowToast.getTextOfLatestToast());
        // A bitmap set as iv_2's tag counts as a picked image.
        screen.iv_2.setTag(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        screen.findViewById(R.id.v_upload).performClick();
        // With an image present, the first empty field's text is shown and that field takes focus.
        assertEquals("Your user name in Shop Plus", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.vg_input.getChildAt(0).hasFocus());
        // Neither attempt sent a screenshot to the server.
        assertTrue(account.screenshots.isEmpty());
    }

    @Test
    public void aWebTaskIsAppliedForThenOpensItsPageForTheUser() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        // Both a result and an error go into answer; after an error, the cast below fails.
        ApiClient.getAdInfo("1005").subscribe(answer::set, answer::set);
        waitFor(() -> answer.get() != null);
        // Any activity will do as the context openTask needs.
        AboutActivity activity = open(AboutActivity.class, new Intent());

        Task task = ((TaskInfoModel) answer.get()).getInfo();
        TaskUtils.openTask(activity, task);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        WebActivity web = open(WebActivity.class, shadowOf(activity).getNextStartedActivity());

        // After applying, openTask leaves the task with status 2.
        assertEquals(2, task.getStatus());
        String url = shadowOf(web.wv).getLastLoadedUrl();
        // The loaded page carries the user's id and the session id from the server record.
        assertTrue(url, url.endsWith("page/travel?uid=" + account.id() + "&sid=" + account.user.get("user_sid").getAsString()));
    }

    @Test
    public void newbieRowsShowTheirRewardsAndAShareCompletesOne() throws Exception {
        NewTaskActivity screen = open(NewTaskActivity.class, new Intent());
        RecyclerView rows = screen.rv;
        // Five rows. They are read through their holders, which exist only for bound positions.
        assertEquals(5, rows.getAdapter().getItemCount());
        NewTaskActivity.ViewHolder moments = (NewTaskActivity.ViewHolder) rows.findViewHolderForAdapterPosition(1);
        assertEquals(app.getString(R.string.new_task_share_moment), moments.tv_name.getText().toString());
        assertEquals(app.getString(R.string.new_task_money_fmt, "0.50"), moments.tv_money.getText().toString());

        moments.itemView.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(app.getString(R.string.new_task_share_moment_progress), ShadowToast.getTextOfLatestToast());
        moments = (NewTaskActivity.ViewHolder) rows.findViewHolderForAdapterPosition(1);
        // The shared row is disabled after the tap.
        assertFalse(moments.itemView.isEnabled());
        // Entering an inviter's code needs a bound phone first.
        rows.scrollToPosition(4);
        // Idling after the scroll binds row 4, so its holder can be found.
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(app.getString(R.string.new_task_bind_phone), ShadowToast.getTextOfLatestToast());
        // A dialog is shown along with the toast.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newbieTasksLeftWithinASecondOfLoadingStayOffTheEventBus() throws Exception {
        ActivityController<NewTaskActivity> controller = Robolectric.buildActivity(NewTaskActivity.class, new Intent()).setup();
        NewTaskActivity screen = controller.get();
        // Waits until the model has loaded, then tears the screen down at once.
        waitFor(() -> screen.model != null);
        controller.pause().stop().destroy();
        // Advancing 2 s of looper time runs any work posted with a delay up to that, so a pending
        // registration would have happened by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(EventBus.getDefault().isRegistered(screen));
    }

    @Test
    public void theOfferWallListsItsWallsAndOpensTheRanking() throws Exception {
        WallActivity wall = open(WallActivity.class, new Intent());
        // The server sends two walls.
        assertEquals(2, ((BaseRecyclerAdapter<?, ?>) wall.rv_wall.getAdapter()).getDataCount());

        wall.findViewById(R.id.tv_rank).performClick();
        WallRankActivity rank = open(WallRankActivity.class, shadowOf(wall).getNextStartedActivity());

        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) rank.rv_rank.getAdapter();
        // One ranking row for each account the server holds.
        assertEquals(SERVER.server.app.users.size(), rows.getDataCount());
    }
}
