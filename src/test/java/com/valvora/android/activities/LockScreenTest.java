/*
 * Drives the lock flow from end to end against the test server. It logs in on an emptied store and
 * ad table, sends a boot broadcast, starts LockService, then sends screen-off broadcasts that
 * start LockActivity. Each later check reads both client state (the ad table, ApiClient, the
 * views) and the server's live account record and lockAdStats map. The steps must run in the
 * written order: the pulled ads feed the second screen, page views feed the stats, and the earned
 * price and the hourly unlock wait depend on timestamps kept on both sides.
 */
package com.valvora.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valvora.android.Device;
import com.valvora.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.api.ApiClient;
import com.valvora.android.dao.LockAd;
import com.valvora.android.services.LockService;
import com.valvora.android.util.DaoHolder;
import com.valvora.android.util.PreferencesStore;
import com.valvora.stubserver.AppApi;
import com.valvora.stubserver.ServerRule;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * After boot the lock service opens the lock screen when the screen goes off for a logged-in user; the screen shows
 * the pulled ads, reports the pages seen in fives, opens an ad with a left swipe and earns with a right swipe once
 * an hour. A logged-out user gets no lock screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    /**
     * Up to 300 rounds of about 20 ms, roughly 6 s. On timeout it returns quietly, and the
     * assertion that follows reports the failure. The looper is idled before each check so posted
     * callbacks get to run.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Intent screenOff(Application app) {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the broadcast started no activity; the logged-out check at the end relies on
        // this.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Drags the knob from its place onto the given target and lets go, as a finger would. */
    private static void drag(LockActivity lock, View target) {
        View knob = lock.v_drag;
        int[] at = new int[2];
        knob.getLocationOnScreen(at);
        float x = at[0] + knob.getWidth() / 2f, y = at[1] + knob.getHeight() / 2f;
        // The finger moves by the distance from the knob's left edge to the target's x. For
        // example, a knob centre at 40, knob left 10 and target x 200 give 40 + 200 - 10 = 230.
        float to = x + target.getX() - knob.getLeft();
        long down = SystemClock.uptimeMillis();
        // All three events share one down time, so they read as a single gesture.
        lock.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        lock.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theLockScreenShowsAdsOpensThemAndEarnsOnUnlock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Device.prepare(app);
        // ApiClient and DaoHolder keep the store and database of the first Application that the tests of this JVM
        // made: a fresh install empties them.
        Field store = ApiClient.class.getDeclaredField("prefs");
        store.setAccessible(true);
        PreferencesStore prefs = (PreferencesStore) store.get(null);
        // Clearing the store and the ad table means the three-ad count below can only come from
        // this run's pull.
        prefs.clearAll();
        DaoHolder.writableDao.newSession().getLockAdDao().deleteAll();
        boolean[] answered = {false};
        ApiClient.login().subscribe(model -> answered[0] = true, error -> answered[0] = true);
        waitFor(() -> answered[0]);
        // The server's live record for this user; its balance and lastUnlock are read and changed
        // below.
        AppApi.Account account = SERVER.server.app.users.get(ApiClient.getUser().getUser_id());

        // Drains the services queued by the app's own start, so the next one taken is the one the
        // boot broadcast started.
        while (shadowOf(app).getNextStartedService() != null) {
            // the services of the app's own start
        }
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockService.class.getName(), service.getComponent().getClassName());
        // Built with the intent the boot broadcast started, then given one start command.
        Robolectric.buildService(LockService.class, service).create().startCommand(0, 1);

        Intent lockIntent = screenOff(app);
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class, lockIntent).setup();
        LockActivity lock = controller.get();
        // The first screen pulls the ads into the table and fetches the unlock price.
        waitFor(() -> DaoHolder.readableDao.newSession().getLockAdDao().count() == 3
                && !ApiClient.getUnMy().isEmpty());
        assertEquals("0.02", ApiClient.getUnMy());

        // The next screen-off shows the stored ads, once the loader has fetched their pictures.
        waitFor(() -> {
            for (LockAd ad : DaoHolder.readableDao.newSession().getLockAdDao().loadAll()) {
                if (!ImageLoader.getInstance().getDiskCache().get(ad.getAd_picture()).exists()) return false;
            }
            return true;
        });
        // Delivers the second screen-off to the same activity instead of building a new one.
        controller.newIntent(screenOff(app));
        waitFor(() -> lock.vp.getAdapter().getCount() == 3);
        // Waits on one page's blur tag, then requires a tag on every page built so far.
        waitFor(() -> lock.vp.getChildAt(1).findViewById(R.id.iv_blur).getTag() != null);
        for (int i = 0; i < lock.vp.getChildCount(); i++) {
            assertNotNull(lock.vp.getChildAt(i).findViewById(R.id.iv_blur).getTag());
        }
        assertEquals(lock.adList.get(0).getAd_price(), lock.tv_action_price.getText().toString());

        // Pages seen: 0 on showing, then 1, 2, 1, 0: the fifth sends the batch.
        for (int page : new int[]{1, 2, 1, 0}) {
            Thread.sleep(200);
            lock.vp.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> SERVER.server.app.lockAdStats.size() == 3);
        // stats[0] holds the views reported for an ad. The five views may split as 2, 2 and 1
        // across the three ads, but they must sum to 5.
        int shows = 0;
        for (int[] stats : SERVER.server.app.lockAdStats.values()) shows += stats[0];
        assertEquals(5, shows);

        long before = account.balance;
        drag(lock, lock.iv_action);
        // Read after the drag; the first ad is the one whose page is expected to open.
        long adId = lock.adList.get(0).getAd_id();
        String price = lock.adList.get(0).getAd_price();
        // stats[1] is that ad's click count, which the left swipe raises to 1.
        waitFor(() -> SERVER.server.app.lockAdStats.get(adId)[1] == 1);
        assertEquals(1, SERVER.server.app.lockAdStats.get(adId)[1]);
        // A price of "0.30" would add Math.round(0.30 * 100) = 30.
        waitFor(() -> account.balance > before);
        // The ad shown first is credited at its price (in fen).
        assertEquals(Math.round(Double.parseDouble(price) * 100), account.balance - before);
        // and its page opens.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(lock.adList.get(0).getAd_url(), opened.getStringExtra("Url"));

        // The price fetch started the hourly wait: a right swipe now earns nothing.
        drag(lock, lock.v_unlock);
        // An empty label means no unlock price is offered while the wait runs.
        assertEquals("", lock.tv_unlock_price.getText().toString());
        // An hour later the stored price shows and the swipe earns it.
        prefs.putLong("UnTime", System.currentTimeMillis() - 3600_000L);
        account.lastUnlock -= 3600_000L;
        // Pausing and resuming makes the screen read the stored price again.
        controller.pause().resume();
        assertEquals("0.02", lock.tv_unlock_price.getText().toString());
        long beforeUnlock = account.balance;
        drag(lock, lock.v_unlock);
        waitFor(() -> account.balance > beforeUnlock);
        // "0.02" is 2 in fen.
        assertEquals(2, account.balance - beforeUnlock);
        // Once the unlock has been earned, it is no longer due.
        waitFor(() -> !ApiClient.isUnlockDue());
        assertEquals(false, ApiClient.isUnlockDue());

        // An ad charged per action is applied for as a task before its page opens.
        for (int i = 0; i < lock.adList.size(); i++) if (lock.adList.get(i).getCharge_type() == 4) lock.vp.setCurrentItem(i, false);
        LockAd perAction = lock.adList.get(lock.vp.getCurrentItem());
        controller.pause().resume();
        drag(lock, lock.iv_action);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The page opened is that ad's own URL.
        assertEquals(perAction.getAd_url(), shadowOf(app).getNextStartedActivity().getStringExtra("Url"));

        boolean[] out = {false};
        ApiClient.logout().subscribe(model -> out[0] = true, error -> out[0] = true);
        waitFor(() -> out[0]);
        // After logout, a screen-off starts no activity.
        assertNull(screenOff(app));
    }
}
