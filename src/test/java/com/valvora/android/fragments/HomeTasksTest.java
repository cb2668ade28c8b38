/*
 * Checks the home tab of MainActivity and the tabbed TasksActivity after a login against the
 * ServerRule server. Each screen is built with Robolectric, given time for its first requests by a
 * waitFor that never holds, and its pages are found among the activity's fragments by class and
 * "Type" argument. Shortcuts are checked through nextStarted, which clicks a view and reports the
 * activity and position it asked for. Paging is checked by scrolling to the end and waiting for
 * the row count to grow.
 */
package com.valvora.android.fragments;

import static org.junit.Assert.assertEquals;
import static com.valvora.android.Device.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.valvora.android.Device;
import com.valvora.android.activities.LotteryActivity;
import com.valvora.android.activities.MainActivity;
import com.valvora.android.activities.NewTaskActivity;
import com.valvora.android.activities.TasksActivity;
import com.valvora.android.activities.WallActivity;
import com.valvora.android.activities.WebActivity;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.ViewPagerAdapter;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.Task;
import com.valvora.android.models.TaskInfoModel;
import com.valvora.stubserver.AppApi;
import com.valvora.stubserver.ServerRule;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab and the task centre against the stand-in server after the device's silent login. */
@RunWith(RobolectricTestRunner.class)
public class HomeTasksTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    private AppApi.Account account;

    @Before
    public void logIn() throws Exception {
        Device.prepare(RuntimeEnvironment.getApplication());
        // Holds either the model or the throwable, so either outcome ends the wait.
        AtomicReference<Object> answer = new AtomicReference<>();
        ApiClient.login().subscribe(answer::set, answer::set);
        waitFor(() -> answer.get() != null);
        // Found by the id the app got at login, so the assertions below compare the screen with
        // this user's server data.
        account = SERVER.server.app.users.get(ApiClient.getUser().getUser_id());
    }

    /** The activity's page of that class (and "Type" argument, where one is given). */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, int typeArgument) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // A typeArgument of 0 takes the first page of the class, so pages sharing one class
            // must be told apart by a non-zero Type.
            if (type.isInstance(page) && (typeArgument == 0 || page.getArguments().getInt("Type") == typeArgument)) {
                return type.cast(page);
            }
        }
        // Fails the test with the class name when no page matches.
        throw new AssertionError(type.getName());
    }

    /**
     * Clicks the view and returns the started activity's class name followed by its Position
     * extra, or -1 without one; TasksActivity with Position 1 gives its class name then "1".
     */
    private static String nextStarted(View shortcut) {
        shortcut.performClick();
        // Taken from the application's shadow, which records starts from any context, including
        // fragments; each call consumes the entry it reads.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName() + next.getIntExtra("Position", -1);
    }

    @Test
    public void theHomeTabShowsTheUserAndPagesInMoreTasks() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Never holds, so the tab's first requests get the full wait to answer.
        waitFor(() -> false);
        HomeFragment home = fragment(main, HomeFragment.class, 0);
        // Drops starts made while the tab loaded, so nextStarted sees only what each click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        assertEquals(account.user.get("nickname").getAsString(), home.header.tv_nickname.getText().toString());
        assertEquals(account.user.get("balance").getAsString(), home.header.tv_money.getText().toString());
        assertEquals(2, home.header.vg_points.getChildCount());
        assertEquals(2, home.cashTips.size());
        // The first banner, on page 1 after the copy of the last one, opens its link.
        assertEquals(WebActivity.class.getName() + -1, nextStarted(((ViewPagerAdapter) home.header.bvp.getAdapter()).getView(1)));
        // v_tasks and v_sign open the same task centre at positions 0 and 1; the other shortcuts
        // pass no position and give -1.
        assertEquals(TasksActivity.class.getName() + 0, nextStarted(home.header.v_tasks));
        assertEquals(TasksActivity.class.getName() + 1, nextStarted(home.header.v_sign));
        assertEquals(LotteryActivity.class.getName() + -1, nextStarted(home.header.v_lottery));
        assertEquals(WallActivity.class.getName() + -1, nextStarted(home.header.v_walls));
        assertEquals(NewTaskActivity.class.getName() + -1, nextStarted(home.header.v_new_task));

        // The list carries header views, so the wrapped adapter is used to count task rows only.
        ListAdapter tasks = ((HeaderViewListAdapter) home.lv.getAdapter()).getWrappedAdapter();
        assertEquals(10, tasks.getCount());
        // Scrolling to the end shows the last row, which asks for page 2.
        home.lv.setSelection(tasks.getCount());
        // Page 2 adds five rows: 10 + 5 = 15.
        waitFor(() -> tasks.getCount() == 15);
        assertEquals(15, tasks.getCount());
    }

    @Test
    public void theTaskCentrePagesItsTabsAndCountsDownOngoingRecords() throws Exception {
        // Applies for task 1003 through the API first, so the records tab has an ongoing task to
        // show.
        AtomicReference<Object> answer = new AtomicReference<>();
        ApiClient.getAdInfo("1003").subscribe(answer::set, answer::set);
        waitFor(() -> answer.get() != null);
        Task applied = ((TaskInfoModel) answer.get()).getInfo();
        // Cleared so the next wait is for the apply answer, not the task info still stored.
        answer.set(null);
        ApiClient.applyTask(applied).subscribe(answer::set, answer::set);
        waitFor(() -> answer.get() != null);

        TasksActivity centre = Robolectric.buildActivity(TasksActivity.class).setup().get();
        waitFor(() -> false);
        // Types 2 and 3 pick two TasksFragment tabs by their argument; the records page is the
        // only one of its class, so 0 takes it.
        TasksFragment timed = fragment(centre, TasksFragment.class, 2);
        TasksFragment screenshots = fragment(centre, TasksFragment.class, 3);
        TasksRecordFragment records = fragment(centre, TasksRecordFragment.class, 0);
        BaseRecyclerAdapter<?, ?> timedRows = (BaseRecyclerAdapter<?, ?>) timed.rv.getAdapter();

        assertEquals(10, timedRows.getDataCount());
        assertEquals(2, ((BaseRecyclerAdapter<?, ?>) screenshots.rv.getAdapter()).getDataCount());
        // Scrolling to the end asks for more, yet the count stays 10 once loading finishes, so the
        // server has no second page of timed tasks.
        timed.rv.scrollToPosition(timedRows.getItemCount() - 1);
        waitFor(() -> timed.loadingView.isFinished());
        assertEquals(10, timedRows.getDataCount());
        // Titles, the applied screenshot task and no history yet.
        BaseRecyclerAdapter<?, ?> rows = (BaseRecyclerAdapter<?, ?>) records.rv.getAdapter();
        assertEquals(3, rows.getDataCount());
        // Row 1, right after the first title, is the task applied for above.
        Task ongoing = (Task) rows.getItem(1);
        assertEquals("1003", ongoing.getAd_id());
        // The records' timer counts the ongoing task down each second.
        long left = ongoing.getCount_down();
        waitFor(() -> ongoing.getCount_down() < left);
        // The first tick lowers count_down by exactly 1000, one second in milliseconds.
        assertEquals(left - 1000, ongoing.getCount_down());
    }
}
