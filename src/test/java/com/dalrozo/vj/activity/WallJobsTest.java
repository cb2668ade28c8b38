/*
 * Each test opens the wall the way the host does, through IVJAPI.start, catches the activity it
 * starts and builds it with Robolectric. It then drives the wall's views and checks what the
 * class-wide server recorded: members with their money, per-item show counts, and Weibo tokens and
 * statuses. freshServer empties members and show counts before every test because the server
 * outlives single tests, and states records each value the host callback receives.
 */
package com.dalrozo.vj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.dalrozo.vj.listener.IVJAPI;
import com.dalrozo.vj.utils.DeviceInfo;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.utils.SpfUtils;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvora.android.Device;
import com.valvora.stubserver.ServerRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The wall as the host example opens it (DeviceInfo.setCallback, IVJAPI.start): the permission dialog, the
 * guide overlay and close, paging the lists with their exposure reports, and the share bar's WeChat and Weibo
 * shares credited on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class WallJobsTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test instance per test, so this list starts empty each time.
     */
    private final List<Integer> states = new ArrayList<>();

    @Before
    public void freshServer() {
        SERVER.server.sdk.members.clear();
        SERVER.server.sdk.shows.clear();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /** The host example: its values, then IVJAPI.start, which opens the wall once the mid is checked. */
    private QdiActivity openWall(boolean loaded) throws Exception {
        Shadows.shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000005");
        DeviceInfo.setCallback(WXAPIFactory.createWXAPI(app, null), "limei", "");
        IVJAPI.start(app, states::add);
        final Intent[] wall = {null};
        // getNextStartedActivity takes the intent off the queue, so the first non-null one is kept
        // in the array; later calls, including the final check in waitFor, short-circuit on it
        // instead of asking again.
        waitFor(() -> wall[0] != null || (wall[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null);
        final QdiActivity activity = Robolectric.buildActivity(QdiActivity.class, wall[0]).setup().get();
        if (loaded) {
            // openWall(false) returns right after setup, which the permission test needs because
            // its wall stops at the dialog.
            waitFor(() -> activity.wallItems != null && activity.adapter.getCount() > 0);
        }
        return activity;
    }

    private static View view(QdiActivity wall, String id) {
        return wall.findViewById(ResourceUtils.getViewId(wall, id));
    }

    private int shows() {
        int sum = 0;
        for (int n : SERVER.server.sdk.shows.values()) {
            sum += n;
        }
        return sum;
    }

    @Test
    public void missingPermissionsOfferTheSettings() throws Exception {
        // Unlike the other tests, this one skips Device.prepare, and the wall opens with the
        // permission dialog.
        QdiActivity wall = openWall(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens this app's details page in the settings and finishes the wall.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", Shadows.shadowOf(wall).getNextStartedActivity().getAction());
        assertTrue(wall.isFinishing());
    }

    @Test
    public void theGuideIsTickedAwayAndCloseReportsToTheHost() throws Exception {
        Device.prepare(app);
        QdiActivity wall = openWall(true);
        assertEquals(View.VISIBLE, view(wall, "blurbg").getVisibility());
        view(wall, "back").performClick();
        // The guide overlay, blurbg, is up, and back does nothing until the guide is dismissed
        // with select and then submit.
        assertFalse("close is ignored under the guide", wall.isFinishing());
        view(wall, "select").performClick();
        view(wall, "submit").performClick();
        assertEquals(View.GONE, view(wall, "blurbg").getVisibility());
        assertFalse(SpfUtils.getBooleanFlag());
        view(wall, "back").performClick();
        assertTrue(wall.isFinishing());
        // The host callback received 3 and then 2 during this open and close.
        assertEquals("[3, 2]", states.toString());
        // A second open shows no guide, matching the flag read back as false above.
        assertEquals(View.GONE, view(openWall(true), "blurbg").getVisibility());
    }

    @Test
    public void pagesLoadWhileTheServerHasMoreAndEachItemIsShownOnce() throws Exception {
        Device.prepare(app);
        final QdiActivity wall = openWall(true);
        assertEquals(10, wall.wallItems.size());
        assertEquals(2, wall.friendItems.size());
        // 10 share items plus 2 CPA tasks give 12 show reports.
        waitFor(() -> shows() == 12);
        wall.listView.getMore();
        waitFor(() -> wall.wallItems.size() == 12);
        wall.listView.getMore();
        // The second getMore leaves 12 items and canLoadMore false, as the server holds no more.
        assertFalse(wall.listView.canLoadMore());
        // The more button found in adapter row 1 loads another CPA task without touching the share
        // list.
        wall.adapter.getView(1, null, wall.listView).findViewById(ResourceUtils.getViewId(wall, "taska_more")).performClick();
        waitFor(() -> wall.friendItems.size() == 3);
        assertEquals(12, wall.wallItems.size());
        // 12 share items plus 3 CPA tasks make 15 reports, and each count of 1 shows that no item
        // was reported twice across pages.
        waitFor(() -> shows() == 15);
        for (int n : SERVER.server.sdk.shows.values()) {
            assertEquals(1, n);
        }
        long now = SystemClock.uptimeMillis();
        wall.listView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A downward drag of 600 pixels from the top pulls the list to refresh, which reloads the
        // first pages: 10 share items and 2 CPA tasks again.
        wall.listView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 600, 0));
        waitFor(() -> wall.wallItems.size() == 10 && wall.friendItems.size() == 2);
    }

    @Test
    public void aWeChatShareFromTheBarIsCreditedAndReloads() throws Exception {
        Device.prepare(app);
        final QdiActivity wall = openWall(true);
        view(wall, "submit").performClick();
        // The adapter has no header, so position friendItems.size() is the first share task, one
        // less than the list view row that openTask would use.
        int row = wall.friendItems.size();
        wall.adapter.getView(row, null, wall.listView).findViewById(ResourceUtils.getViewId(wall, "taski_stateimg")).performClick();
        assertEquals(View.VISIBLE, view(wall, "bottom").getVisibility());
        view(wall, "friend").performClick();
        // Read after the share click, so the wait below passes only on a request made after this
        // point.
        final int requests = wall.requestCount;
        app.sendBroadcast(new Intent("com.dalrozo.ifalemesdkvj_list_friend").putExtra("status", 1).putExtra("transaction", "vj_list_friend"));
        waitFor(() -> wall.requestCount > requests);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(SERVER.server.sdk.members.get(DeviceInfo.deviceId).money > 0);
    }

    @Test
    public void aWeiboShareAuthorizesUploadsAndIsCredited() throws Exception {
        Device.prepare(app);
        final QdiActivity wall = openWall(true);
        view(wall, "submit").performClick();
        wall.adapter.getView(wall.friendItems.size(), null, wall.listView)
                .findViewById(ResourceUtils.getViewId(wall, "taski_stateimg")).performClick();
        view(wall, "sinaweibo").performClick();
        Intent intent = Shadows.shadowOf(wall).getNextStartedActivity();
        final WeiBoShareActivity weibo = Robolectric.buildActivity(WeiBoShareActivity.class, intent).setup().get();
        // The stand-in's authorize page answers with the redirect that the WebView hands to its client.
        HttpURLConnection authorize = (HttpURLConnection) new URL(Shadows.shadowOf(weibo.webView).getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the Location header the authorize page returns can be
        // read and handed to the WebViewClient, as a WebView would on that redirect.
        authorize.setInstanceFollowRedirects(false);
        String redirect = authorize.getHeaderField("Location");
        assertNotNull(redirect);
        Shadows.shadowOf(weibo.webView).getWebViewClient().shouldOverrideUrlLoading(weibo.webView, redirect);
        waitFor(() -> weibo.statusEdit.getVisibility() == View.VISIBLE);
        // The access token stored on the device must be one the server issued.
        assertTrue(SERVER.server.sdk.weiboTokens.containsKey(SpfUtils.getAccessToken()));
        ((EditText) weibo.statusEdit).setText("Look ");
        weibo.findViewById(ResourceUtils.getViewId(weibo, "send")).performClick();
        waitFor(weibo::isFinishing);
        assertEquals(5000, Shadows.shadowOf(weibo).getResultCode());
        // The status starts with the typed words without their trailing space, followed right away
        // by the share link.
        assertTrue(SERVER.server.sdk.weiboStatuses.get(0).startsWith("Lookhttp"));
        assertTrue(SERVER.server.sdk.members.get(DeviceInfo.deviceId).money > 0);
    }

    @Test
    public void aSecondCpaTaskWaitsForTheFirst() throws Exception {
        Device.prepare(app);
        QdiActivity wall = openWall(true);
        view(wall, "submit").performClick();
        CpaTaskInfoActivity first = openTask(wall, 1);
        first.findViewById(ResourceUtils.getViewId(first, "downloadstate")).performClick();
        // The first task's download click must have marked a current task before the second is
        // tried.
        waitFor(SpfUtils::isCurrentTask);
        CpaTaskInfoActivity second = openTask(wall, 2);
        second.findViewById(ResourceUtils.getViewId(second, "downloadstate")).performClick();
        assertEquals("您正在进行别的任务", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Row 0 of the list view is the header, so rows 1 and 2 are the first two CPA tasks.
     */
    private static CpaTaskInfoActivity openTask(QdiActivity wall, int row) {
        wall.listView.performItemClick(null, row, row);
        return Robolectric.buildActivity(CpaTaskInfoActivity.class, Shadows.shadowOf(wall).getNextStartedActivity()).setup().get();
    }
}
