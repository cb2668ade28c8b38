/*
 * Exercises Main's exchange, me and invite tabs with a fresh login before each test. Results are
 * read from toasts, views and the server's live account record. tab checks a tab and returns its
 * fragment's view. follow taps a view and opens whatever screen that tap started, with the same
 * intent. student posts a login with an invite code as another device. row and texts find a list
 * row by its visible text rather than its position.
 */
package com.valvora.android.activities;

import static com.valvora.android.activities.TaskScreensTest.open;
import static com.valvora.android.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valvora.android.Device;
import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.api.ApiClient;
import com.valvora.android.fragments.ExchangeFragment;
import com.valvora.android.fragments.InviteFragment;
import com.valvora.android.fragments.MeFragment;
import com.valvora.stubserver.AppApi;
import com.valvora.stubserver.ServerRule;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 13: exchange (J17), rewards (J19) and invites (J20) from Main's tabs against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private AppApi.Account account;
    private MainActivity main;

    @Before
    public void logIn() throws Exception {
        Device.prepare(RuntimeEnvironment.getApplication());
        // Drops the stored user so each test logs in again instead of reusing one from an earlier
        // test.
        ApiClient.clearUser();
        boolean[] answered = {false};
        ApiClient.login().subscribe(model -> answered[0] = true, error -> answered[0] = true);
        waitFor(() -> answered[0]);
        account = SERVER.server.app.users.get(ApiClient.getUser().getUser_id());
        main = open(MainActivity.class, new Intent());
        // Takes the activity Main starts on opening off the queue, so later reads see only what a
        // test's taps start.
        shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void exchangeTakesTheAmountOffTheBalance() throws Exception {
        account.balance = 4000;
        // Choosing the 20 option on a balance of 4000 takes 2000, leaving 2000.
        View exchange = tab(1, ExchangeFragment.class);
        ((RadioButton) exchange.findViewById(R.id.rb_checkbox_type_2)).setChecked(true);
        ((RadioButton) exchange.findViewById(R.id.rb_20)).setChecked(true);
        ((EditText) exchange.findViewById(R.id.et_phone)).setText("13800000000");
        exchange.findViewById(R.id.v_exchange).performClick();
        waitFor(() -> main.getString(R.string.exchange_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2000, account.balance);

        // More than is left: the stand-in's refusal is shown.
        ((RadioButton) exchange.findViewById(R.id.rb_30)).setChecked(true);
        // This asks for more than the 2000 left, so the toast carries the server's refusal text
        // and the balance stays.
        exchange.findViewById(R.id.v_exchange).performClick();
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        // Alipay with no account: the app's own hint, nothing is sent.
        ((RadioButton) exchange.findViewById(R.id.rb_checkbox_type_3)).setChecked(true);
        exchange.findViewById(R.id.v_exchange).performClick();
        idle();
        // The hint comes from the app's own strings and the balance is unchanged, so nothing
        // reached the server.
        assertEquals(main.getString(R.string.input_valid_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(2000, account.balance);
    }

    @Test
    public void rewardsShowTheSummaryTasksAndPagedRecords() throws Exception {
        String code = ApiClient.getUser().getInvite_code();
        // Twelve sign-ups with this user's code give more reward records than the first page of
        // 10.
        for (int i = 0; i < 12; i++) student(code, "rewards-student-" + i);
        RecyclerView menu = tab(3, MeFragment.class).findViewById(R.id.rv);
        // The menu row is found by its visible label, not its position.
        RewardActivity reward = (RewardActivity) follow(main, row(menu, main.getString(R.string.me_reward)));
        waitFor(() -> reward.vg_content.getVisibility() == View.VISIBLE);

        assertEquals(account.user.get("balance").getAsString(), reward.tv_current.getText().toString());
        assertEquals(reward.getString(R.string.value_reward, account.user.get("income_invite").getAsString()), reward.tv_other.getText().toString());
        assertTrue(reward.gv.getCount() > 0);

        RewardRecordActivity records = (RewardRecordActivity) follow(reward, reward.findViewById(R.id.tv_side_record));
        BaseRecyclerAdapter list = (BaseRecyclerAdapter) records.rv.getAdapter();
        // The first page holds 10 records; scrolling to the last row must load more.
        waitFor(() -> list.getDataCount() == 10);
        records.rv.scrollToPosition(list.getItemCount() - 1);
        waitFor(() -> list.getDataCount() > 10);
        assertTrue(list.getDataCount() > 10);
    }

    @Test
    public void inviteCodeIsCopiedSharedAndStudentsAreListedAndRanked() throws Exception {
        View invite = tab(2, InviteFragment.class);
        String code = ApiClient.getUser().getInvite_code();
        assertEquals(code, ((TextView) invite.findViewById(R.id.tv_code)).getText().toString());
        invite.findViewById(R.id.tv_copy).performClick();
        idle();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item carries the invite code.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.info_copy_to_clipboard), ShadowToast.getTextOfLatestToast());

        // Six platforms; each but SMS reports success.
        for (int i = 0; i < 6; i++) {
            // Cleared so each round sees only its own toast. For the sixth platform no toast
            // comes, so the wait runs out and the value stays null.
            ShadowToast.reset();
            invite.findViewById(R.id.btn_share).performClick();
            idle();
            GridView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.gv);
            platforms.getChildAt(i).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(i == 5 ? null : main.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        }

        student(code, "invite-student-a");
        student(code, "invite-student-b");
        // What Main asks for when it resumes after the screen was off.
        ApiClient.getUserSummary();
        // Read from the server after the two new sign-ups, so it counts every invite the server
        // holds for this user.
        String students = account.user.get("invite_num").getAsString();
        waitFor(() -> ((TextView) invite.findViewById(R.id.tv_num)).getText().toString().equals(students));
        assertEquals(students, ((TextView) invite.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(account.user.get("income_invite").getAsString(), ((TextView) invite.findViewById(R.id.tv_total)).getText().toString());

        Activity rewards = follow(main, invite.findViewById(R.id.layout_direct_invite));
        RecyclerView list = rewards.findViewById(R.id.rv);
        // The first page holds at most 10: with 2 students it expects 2, with 14 it expects 10.
        int firstPage = Math.min(10, Integer.parseInt(students));
        waitFor(() -> list.getAdapter() != null && ((BaseRecyclerAdapter) list.getAdapter()).getDataCount() == firstPage);
        assertEquals(firstPage, ((BaseRecyclerAdapter) list.getAdapter()).getDataCount());

        StudentRankActivity rank = (StudentRankActivity) follow(main, invite.findViewById(R.id.tv_title_right));
        // At least the user and the two students; the medals go to the first three.
        waitFor(() -> rank.rv.getChildCount() >= 3);
        assertTrue(rank.rv.getChildCount() >= 3);
        for (int i = 0; i < rank.rv.getChildCount(); i++) {
            View row = rank.rv.getChildAt(i);
            // The rank icon shows exactly on rows 0 to 2 and on no later row.
            assertEquals(i < 3, row.findViewById(R.id.iv_rank).getVisibility() == View.VISIBLE);
        }
    }

    /** Checks Main's tab and returns that fragment's view. */
    private View tab(int index, Class<? extends Fragment> type) throws Exception {
        ((RadioButton) main.rg_tabs.getChildAt(index)).setChecked(true);
        // Idling lets the checked tab's fragment be attached before the manager's list is
        // searched. An AssertionError naming the type means no such fragment is attached.
        idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError(type);
    }

    /**
     * Taps the view, idles, then opens the class named by the intent that from started, passing
     * that intent on. If nothing was started, the intent is null and this throws.
     */
    private static Activity follow(Activity from, View tap) throws Exception {
        tap.performClick();
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first direct child whose own or nested TextView text contains the string; throws
     * AssertionError if no child matches.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text);
    }

    private static String texts(View view) {
        // Works depth first: a TextView adds its text and a newline, then each child of a
        // ViewGroup is appended in order, so a row's labels end up joined in one string.
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** A new user on another device who starts the app with the given invite code. */
    private static void student(String code, String imei) throws Exception {
        // The whole query is URL-encoded into one "param" form value, and the test fails unless
        // the server answers 200.
        HttpURLConnection post = (HttpURLConnection) new URL(SERVER.server.url() + "android.php").openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("param=" + URLEncoder.encode("c=user.login&imei=" + imei + "&from_user=" + code, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        post.disconnect();
    }
}
