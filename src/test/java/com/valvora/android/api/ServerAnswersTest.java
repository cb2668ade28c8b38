package com.valvora.android.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.valvora.android.Device;
import com.valvora.android.models.BaseModel;
import com.valvora.android.models.Task;
import com.valvora.android.models.TaskInfoModel;
import com.valvora.android.util.DaoHolder;
import com.valvora.stubserver.ServerRule;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

/**
 * What the app keeps from the stand-in server's answers: a given-up task ("ad.cancel") is
 * cancelled; a push message refreshes the user ("user.summary"); pulled lock-screen ads land in
 * the database.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerAnswersTest {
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

    private static Task appliedTask(String aid) throws InterruptedException {
        Task task = ((TaskInfoModel) await(ApiClient.getAdInfo(aid))).getInfo();
        assertTrue(await(ApiClient.applyTask(task)).isResponseOK());
        assertEquals(Task.TASK_STATUS_WORK, task.getStatus());
        return task;
    }

    @Test
    public void aGivenUpTaskIsCancelled() throws Exception {
        Task task = appliedTask("1007");
        BaseModel answer = await(ApiClient.cancelTask(task));
        assertTrue(answer.isResponseOK());
        assertEquals(Task.TASK_STATUS_CANCEL, task.getStatus());
    }

    @Test
    public void aPushMessageRefreshesTheUser() throws Exception {
        String uid = ApiClient.getUser().getUser_id();
        SERVER.server.app.users.get(uid).user.addProperty("nickname", "Renamed on the server");
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).deliver(new UMessage(new JSONObject()));
        waitFor(() -> "Renamed on the server".equals(ApiClient.getUser().getNickname()));
        assertEquals("Renamed on the server", ApiClient.getUser().getNickname());
    }

    @Test
    public void pulledLockAdsAreStored() throws Exception {
        ApiClient.pullLockAds();
        waitFor(() -> DaoHolder.readableDao.newSession().getLockAdDao().loadAll().size() == 3);
        assertEquals(3, DaoHolder.readableDao.newSession().getLockAdDao().loadAll().size());
    }
}
