/*
 * Runs app activities under Robolectric against the server that ServerRule starts, logging in
 * before each test and then checking both the screen and the account the server keeps for that
 * user. A test opens a screen with open, which builds the activity and gives its first requests
 * time to answer. It then taps views directly and confirms dialogs with press. Every result
 * arrives asynchronously, so each assertion follows a Device.waitFor on the view or server state
 * it checks.
 */
package com.valvora.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.valvora.android.Device.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.Device;
import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.api.ApiClient;
import com.valvora.stubserver.AppApi;
import com.valvora.stubserver.ServerRule;


import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Screens of the app against the stand-in server after the device's silent login: a screenshot task from apply
 * to upload and to giving it up, binding Alipay, the lottery's prize, paging exchange records and an expired
 * session.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    /**
     * Started once before the class's tests and stopped after them, so all tests here talk to one
     * server.
     */
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /**
     * The server's record of the user the app logged in as, looked up again before every test;
     * tests change its fields to steer what the server answers and read them back to check what it
     * received.
     */
    private AppApi.Account account;

    @Before
    public void logIn() throws Exception {
        Device.prepare(RuntimeEnvironment.getApplication());
        // An array cell lets the lambdas, which may only capture effectively final locals, flag
        // the answer; success and error both end the wait.
        boolean[] answered = {false};
        ApiClient.login().subscribe(model -> answered[0] = true, error -> answered[0] = true);
        waitFor(() -> answered[0]);
        // Looks the account up by the user id the app got at login, so this relies on the login
        // having succeeded even though an error also ends the wait above.
        account = SERVER.server.app.users.get(ApiClient.getUser().getUser_id());
    }

    /**
     * Builds the activity from the given intent and runs it through create, start, resume and
     * visible before returning it.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The condition never holds, so this runs for as long as waitFor waits, giving the
        // screen's first requests time to answer before the caller reads it.
        waitFor(() -> false);
        return activity;
    }

    /**
     * Clicks that button on the most recently shown dialog, which must be a MaterialDialog or the
     * cast fails.
     */
    static void press(DialogAction which) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(which).performClick();
    }

    @Test
    public void screenshotProofIsUploadedForAudit() throws Exception {
        // Tapping the status moves task 1004 on; the wait is for the action row, which appears
        // only after the server's answer.
        ScreenshotTaskActivity task = open(ScreenshotTaskActivity.class, new Intent().putExtra("TaskID", "1004"));
        task.findViewById(R.id.tv_status).performClick();
        waitFor(() -> task.vg_action.getVisibility() == View.VISIBLE);
        task.findViewById(R.id.v_upload).performClick();
        // Robolectric records a started activity instead of launching it, so the upload screen is
        // built by hand from the recorded intent.
        Intent upload = shadowOf(task).getNextStartedActivity();

        UploadScreenshotActivity screen = open(UploadScreenshotActivity.class, upload);
        ((EditText) screen.vg_input.getChildAt(0)).setText("me@example.com");
        // A picture picked from the gallery; the second one is left out.
        screen.iv_1.setTag(Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888));
        // Uploads with the filled input and the one picture; the screen finishing is the sign the
        // server has answered.
        screen.findViewById(R.id.v_upload).performClick();
        waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The single upload leaves exactly one screenshot on the server's account.
        assertEquals(1, account.screenshots.size());
    }

    @Test
    public void leavingAScreenshotTaskGivesItUp() throws Exception {
        ScreenshotTaskActivity task = open(ScreenshotTaskActivity.class, new Intent().putExtra("TaskID", "1003"));
        task.findViewById(R.id.tv_status).performClick();
        waitFor(() -> task.vg_action.getVisibility() == View.VISIBLE);

        task.findViewById(R.id.v_cancel).performClick();
        // Confirms the dialog that v_cancel opened.
        press(DialogAction.POSITIVE);
        waitFor(task::isFinishing);

        assertTrue(task.isFinishing());
        // The status checked is the one on the activity's own Task object, not the server's.
        assertEquals(6, task.task.getStatus());
    }

    @Test
    public void theLotteryShowsThePrizeWhenTheSpinStops() throws Exception {
        // Forty spins allowed, so the loop below ends either on a win or when the shown count
        // reaches "0".
        account.user.addProperty("game_num", "40");
        // Event count before any spin, so the win can be shown to add exactly one.
        int events = SERVER.server.app.taskEvents.size();
        LotteryActivity screen = open(LotteryActivity.class, new Intent());
        // Balance just before the latest spin; after the loop, account.balance minus this is what
        // the winning spin credited.
        long balance = account.balance;
        // Zero prizes show nothing; spin until the stand-in draws a win.
        while (screen.vg_gift.getVisibility() != View.VISIBLE && !"0".equals(screen.tv_count.getText().toString())) {
            balance = account.balance;
            screen.v_mid.performClick();
            // Waits for the wheel to stop for up to 300 rounds, each 5 ms of real time plus 100 ms
            // of main-looper time, so up to 30 s of simulated time.
            for (int i = 0; i < 300 && !screen.v_mid.isEnabled(); i++) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            // After every spin the count on screen equals the count the server holds.
            assertEquals(account.user.get("game_num").getAsString(), screen.tv_count.getText().toString());
        }
        waitFor(() -> SERVER.server.app.taskEvents.size() > events);

        // The wheel stops on the drawn cell; the prize is what the stand-in credited; the win is announced.
        assertTrue(screen.vg_lottery.getChildAt(new int[]{0, 1, 2, 3, 6, 8, 12, 11, 10, 9, 7, 4}[screen.subscript]).isSelected());
        // The credited difference is formatted into msg_lottery_res: a balance going from 1000 to
        // 1050 requires the string filled with 50.
        assertEquals(screen.getString(R.string.msg_lottery_res, account.balance - balance), screen.tv_gift.getText().toString());
        assertEquals(events + 1, SERVER.server.app.taskEvents.size());
        screen.findViewById(R.id.btn_go).performClick();
        // Advances the main looper 600 ms so delayed work started by the button has run before the
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals(View.GONE, screen.vg_gift.getVisibility());

        // With no spins left on the server a tap must give a toast instead of a spin; v_mid being
        // enabled again marks the end of that attempt.
        account.user.addProperty("game_num", "0");
        screen.v_mid.performClick();
        waitFor(screen.v_mid::isEnabled);
        assertEquals("抽奖次数已用完", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exchangeRecordsLoadTheNextPageAtTheEndOfTheList() throws Exception {
        // Puts 12 * 1000 on the account before the twelve exchange requests below, so the server
        // has a balance to draw them from.
        account.balance = 12 * 1000;
        int[] answered = {0};
        for (int i = 0; i < 12; i++) {
            // Each request gets a distinct third argument by appending i, from "100000" to
            // "1000011"; answers and errors both count towards the twelve.
            ApiClient.cashExchange(1, 10, "10000" + i, "").subscribe(model -> answered[0]++, error -> answered[0]++);
        }
        waitFor(() -> answered[0] == 12);

        ExchangeRecordActivity screen = open(ExchangeRecordActivity.class, new Intent());
        BaseRecyclerAdapter records = (BaseRecyclerAdapter) screen.rv.getAdapter();
        // The first page holds ten of the twelve records.
        assertEquals(10, records.getDataCount());
        // Scrolling to the end binds the paging row, which asks for page 2.
        screen.rv.scrollToPosition(records.getItemCount() - 1);
        // Page 2 holds the other two, so a count of 12 means it was appended, not swapped in for
        // page 1.
        waitFor(() -> records.getDataCount() == 12);

        assertEquals(12, records.getDataCount());
    }

    @Test
    public void anExpiredSessionAsksToLogInAgain() throws Exception {
        // Gives the account a session id other than the one the app logged in with; the test
        // expects the wall screen to answer that with a dialog.
        account.user.addProperty("user_sid", "expired");
        WallActivity screen = open(WallActivity.class, new Intent());
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // Confirming the dialog must leave the app wanting a new login, with LoginActivity started
        // and the wall finishing.
        press(DialogAction.POSITIVE);

        assertTrue(ApiClient.isNeedLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
