/*
 * Drives the Me menu's service screens against the stub server of ServerRule: chat, feedback, FAQ
 * and About, and the in-app update with its download and install request. Before each test the app
 * starts from the splash with no stored user and follows it to Main; menu then taps the row with a
 * given title and returns the screen it opens. update rewrites the server's seeded update record,
 * which every test in the class shares, so @After puts back version 1 with minimum 1.
 */
package com.valvora.android;

import static com.valvora.android.Device.click;
import static com.valvora.android.Device.follow;
import static com.valvora.android.Device.idle;
import static com.valvora.android.Device.texts;
import static com.valvora.android.Device.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.activities.MainActivity;
import com.valvora.android.activities.SplashActivity;
import com.valvora.android.api.ApiClient;
import com.valvora.android.fragments.ExchangeFragment;
import com.valvora.android.fragments.MeFragment;
import com.valvora.android.sdkextras.meiqia.MQConversationActivity;
import com.valvora.android.util.DownloadHelper;
import com.valvora.stubserver.AppApi;
import com.valvora.stubserver.ServerRule;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 14: chat, feedback, FAQ/About and the self-update (J26–J29), from the Me menu against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private FragmentActivity main;

    @Before
    public void launch() throws Exception {
        Device.prepare(RuntimeEnvironment.getApplication());
        ApiClient.clearUser();
        // Butter Knife's click debouncer is static; a tap whose re-enabling post an earlier test's looper reset dropped
        // would block every tap here.
        Field debounced = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounced.setAccessible(true);
        // Static field, so a null target; true lets the first tap here through.
        debounced.set(null, true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Splash opens Main after 2.5 s of simulated time, 25 of the 200 rounds; peek leaves the
        // start for follow to take.
        assertTrue(until(() -> shadowOf(splash).peekNextStartedActivity() != null));
        main = (FragmentActivity) follow(splash);
        // Main's silent update check and the guide it opens.
        until(() -> false, 20);
        // Twenty rounds give 2 s simulated and some real time for the check; popping the guide's
        // start keeps menu's follow from taking it as the menu row's screen.
        shadowOf(main).getNextStartedActivity();
    }

    @After
    public void seedVersion() {
        // Back to version 1, minimum 1, so a later test or class does not start with an update
        // offered.
        update(1, 1);
        SERVER.server.setProperties();
    }

    @Test
    public void chatOpensFromTheMeMenuAndTheExchangeRuleLink() throws Exception {
        Activity chat = menu(R.string.me_server);
        assertTrue(chat instanceof MQConversationActivity);
        assertEquals(View.GONE, chat.findViewById(R.id.back_tv).getVisibility());
        assertEquals(Color.WHITE, ((TextView) chat.findViewById(R.id.title_tv)).getCurrentTextColor());
        // The exchange rule's link text lives in ExchangeFragment's view; tapping its first
        // clickable span must start chat from Main too.
        TextView rule = fragment(ExchangeFragment.class).getView().findViewById(R.id.tv_exchange_rule4);
        ((Spanned) rule.getText()).getSpans(0, rule.length(), ClickableSpan.class)[0].onClick(rule);
        assertEquals(MQConversationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsStoredAndClosesAndCannotBeSentEmpty() throws Exception {
        Activity feedback = menu(R.string.me_feedback);
        AppApi.Account account = SERVER.server.app.users.get(ApiClient.getUser().getUser_id());
        // Submit starts disabled; typing and deleting a character checks it turns off again on an
        // empty field.
        assertFalse(feedback.findViewById(R.id.v_commit).isEnabled());
        TextView text = feedback.findViewById(R.id.et_feedback);
        text.setText("x");
        text.setText("");
        assertFalse(feedback.findViewById(R.id.v_commit).isEnabled());
        // '&', '=' and '%' in the text stay in it, and add no parameter of their own.
        text.setText("Tasks & games = fun, 50% more please");
        click(feedback.findViewById(R.id.v_commit));
        // Finishing is the success signal; the server's list is read only after it.
        assertTrue(until(feedback::isFinishing));
        assertEquals("[Tasks & games = fun, 50% more please]", account.feedback.toString());
    }

    @Test
    public void faqAndAboutPagesShowTheirTextsAndAboutChecksForUpdatesNoisily() throws Exception {
        assertTrue(texts(menu(R.string.me_question)).contains(main.getString(R.string.question_cash_q1)));
        Activity about = menu(R.string.me_about);
        assertEquals("1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        // Pairs of a row on About and a string the page it opens must show.
        int[][] pages = {{R.id.v_desc, R.string.about_desc_point1}, {R.id.v_business, R.string.about_business_com},
                {R.id.v_use, R.string.about_use_tips1}};
        for (int[] page : pages) {
            click(about.findViewById(page[0]));
            // follow takes the start the click recorded on About and builds that page.
            assertTrue(texts(follow(about)).contains(about.getString(page[1])));
        }
        // Main's silent check at the start said nothing; About's says there is no update.
        assertNotEquals(about.getString(R.string.response_no_update_available), ShadowToast.getTextOfLatestToast());
        click(about.findViewById(R.id.v_update));
        assertTrue(until(() -> about.getString(R.string.response_no_update_available).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void updateDialogDownloadsTheApkWithProgressThenAsksToInstall() throws Exception {
        // Version 2 with minimum 1: an update is offered, and the dialog title becomes Version 2.
        update(2, 1);
        Activity about = menu(R.string.me_about);
        click(about.findViewById(R.id.v_update));
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Version 2".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString())));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.cancel)));
        click(dialog.getActionButton(DialogAction.POSITIVE));
        // The positive action replaces the offer with a separate progress dialog, hence the
        // inequality.
        MaterialDialog progress = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotEquals(dialog, progress);
        // The path DownloadHelper derives from the app name; the install intent must point at it.
        File apk = new File(DownloadHelper.getApkPath(main.getString(R.string.app_name)));
        assertTrue(until(() -> !progress.isShowing()));
        // The install request is started from the application, not Main, so it is read from the
        // application's shadow.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
        assertTrue(apk.length() > 0);
        // FileDownloader reports progress at intervals: a small file may be done before the first report.
        if (progress.getMaxProgress() > 0) assertEquals(apk.length(), progress.getMaxProgress());
        assertTrue(progress.getCurrentProgress() <= progress.getMaxProgress());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateFromMainsSilentCheckCannotBeDeclinedAndStaysAfterTheDownload() throws Exception {
        // Minimum 2 makes the update forced.
        update(2, 2);
        // A fresh Main, so its silent check runs against the new record; the dialog comes from it,
        // not from About.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "Version 2".equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString())));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertFalse(texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.cancel)));
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog.getActionButton(DialogAction.POSITIVE));
        // peek leaves the intent queued, so the next line can still take and check it.
        assertTrue(until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // A forced offer stays on screen after the install request, so the app cannot be used past
        // it.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void feedbackAndTheNoisyUpdateCheckSayTheNetworkFailedWhenTheServerDoesNotAnswer() throws Exception {
        Activity feedback = menu(R.string.me_feedback);
        Activity about = menu(R.string.me_about);
        // Both screens were opened while the server answered; only now does the client, rebuilt by
        // init, point at an address expected to refuse connections.
        System.setProperty("valvora.api", "http://127.0.0.1:1/");
        ApiClient.init();
        ((TextView) feedback.findViewById(R.id.et_feedback)).setText("More tasks, please");
        click(feedback.findViewById(R.id.v_commit));
        assertTrue(until(() -> feedback.getString(R.string.str_network_failed).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(feedback.isFinishing());
        click(about.findViewById(R.id.v_update));
        // About's noisy check reports with its own string, not the one feedback uses.
        assertTrue(until(() -> about.getString(R.string.network_failure).equals(ShadowToast.getTextOfLatestToast())));
    }

    private static void update(int version, int min) {
        // Changes the shared seed in place; the value holds for every later request until @After
        // resets it.
        SERVER.server.app.seed.getAsJsonObject("update").addProperty("version_code", version);
        SERVER.server.app.seed.getAsJsonObject("update").addProperty("min_version", min);
        SERVER.server.app.seed.getAsJsonObject("update").addProperty("title", "Version " + version);
    }

    /** Clicks the Me menu's row titled by the string; returns the screen it opens. */
    private Activity menu(int title) throws Exception {
        RecyclerView rv = fragment(MeFragment.class).getView().findViewById(R.id.rv);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Scrolling and idling lays out row i; findViewHolderForAdapterPosition returns null
            // for a row not laid out, and the next line would then throw.
            rv.scrollToPosition(i);
            idle();
            View row = rv.findViewHolderForAdapterPosition(i).itemView;
            // Matches on any text in the row, so the title must not occur inside an earlier row's
            // texts.
            if (texts(row).contains(main.getString(title))) {
                click(row);
                // The tap recorded a start on Main; follow takes it and builds that screen.
                return follow(main);
            }
        }
        throw new AssertionError("no row " + main.getString(title));
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        // Only fragments currently in the manager; the first of the type wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
