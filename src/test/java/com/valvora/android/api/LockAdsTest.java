package com.valvora.android.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvora.android.Device;
import com.valvora.android.util.DaoHolder;
import com.valvora.stubserver.ServerRule;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/**
 * The lock screen's ads: those pulled from the stand-in server ("ad.pull") land in the app's
 * database, where the lock screen reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class LockAdsTest {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Before
    public void logIn() throws Exception {
        Device.prepare(RuntimeEnvironment.getApplication());
        await(ApiClient.login());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static <T> T await(Observable<T> request) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        request.subscribe(result::set, Throwable::printStackTrace);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void pulledLockAdsAreStored() throws Exception {
        ApiClient.pullLockAds();
        waitFor(() -> DaoHolder.readableDao.newSession().getLockAdDao().loadAll().size() == 3);
        assertEquals(3, DaoHolder.readableDao.newSession().getLockAdDao().loadAll().size());
    }
}
