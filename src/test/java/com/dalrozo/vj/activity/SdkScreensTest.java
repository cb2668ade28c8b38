/*
 * The first test opens each SDK activity with the extras it needs and calls its reply callback's
 * onSuccess directly with a canned JSON body, then lays the window out and searches its views for
 * a text from that body. The second test checks receiver registration across a pause and resume,
 * and the size of the gallery's picture. Every request goes to an address with no server, so only
 * the hand-fed replies fill the screens.
 */
package com.dalrozo.vj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrozo.vj.listener.IVJAPI;
import com.dalrozo.vj.model.CpaTask;
import com.dalrozo.vj.model.Item;
import com.dalrozo.vj.utils.ResourceUtils;
import com.dalrozo.vj.utils.SpfUtils;
import com.dalrozo.vj.utils.XlmobiDonwloadDataProviderReceiver;
import com.valvora.android.Device;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opens every screen of the SDK once, and fills its lists through the screens' own reply
 * callbacks, so each layout, row and resource that the SDK looks up by name is exercised.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkScreensTest {

    /**
     * A share item whose links use the same address as vj.api in setUp, so loading them fails as
     * well.
     */
    private static final String ITEM = "{\"id\":\"1\",\"taskId\":\"7\",\"title\":\"Share me\",\"reward\":\"2\","
            + "\"onlineState\":\"1\",\"roundable\":\"0\",\"increment\":\"1\",\"shareUrl\":\"http://127.0.0.1:9/a\","
            + "\"shareTypes\":[0],\"shareImage\":\"\",\"shareWords\":\"Copy me\"}";
    /**
     * A CPA task, passed as the qdiAliad extra and also inside the wall reply's friendItems.
     */
    private static final String TASK = "{\"id\":\"2\",\"taskId\":\"8\",\"title\":\"Get the game\",\"type\":\"3\","
            + "\"schemaUrl\":\"com.example.game\",\"info\":\"a|b\",\"step\":\"1\",\"showType\":\"3\","
            + "\"processSteps\":\"install|play\",\"rewardAmounts\":[\"1\",\"2\"],\"images\":\"http://127.0.0.1:9/i.png\",\"downloadMode\":\"1\"}";

    @Before
    public void setUp() throws Exception {
        // No server: every request fails at once.
        System.setProperty("vj.api", "http://127.0.0.1:9/");
        Application app = RuntimeEnvironment.getApplication();
        Device.prepare(app);
        SpfUtils.init(app);
        IVJAPI.midStute = true;
    }

    /**
     * setClass fills in the component on the given intent and keeps any extras the caller put on
     * it.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type,
                intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        // A screen that finishes during start-up fails the test here, named by its class.
        assertFalse(type.getSimpleName(), activity.isFinishing());
        return activity;
    }

    /** Lets the replies' handler messages run, lays the screen out and looks for the text. */
    private static void assertShows(Activity activity, String text) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // ListView creates its child rows only during layout, so the decor view is measured at a
        // fixed 480 by 1600 pixels and laid out before the search; without this the list rows
        // would not exist as views.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        assertTrue(activity.getClass().getSimpleName() + " shows " + text, shows(root, text));
    }

    /**
     * A depth-first search where any TextView subclass counts and a substring match is enough.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void everySdkScreenOpensAndShowsItsRows() throws Exception {
        Item item = new Item(new JSONObject(ITEM));
        CpaTask task = new CpaTask(new JSONObject(TASK));

        QdiActivity wall = open(QdiActivity.class, new Intent());
        // A wall reply with one share item and one CPA task; both titles must appear as list rows.
        new QdiLoadCallback(wall, 3).onSuccess(new JSONObject("{\"result\":\"1\",\"unit\":\"元\",\"rid\":\"r\","
                + "\"optional_resp\":{\"isNextPage\":\"0\"},\"option\":{\"isdownloadadnextpage\":1},"
                + "\"wallItems\":[" + ITEM + "],\"friendItems\":[" + TASK + "]}"), true);
        assertShows(wall, "Share me");
        assertShows(wall, "Get the game");
        wall.showShareItem(item);
        // Shows the share dialog for the item chosen by showShareItem; its window must contain
        // that item's shareWords.
        wall.onShareClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Copy me"));
        // The dialog is kept, and shows the words of the item shared next.
        ShadowDialog.getLatestDialog().dismiss();
        wall.showShareItem(new Item(new JSONObject(ITEM.replace("Copy me", "Copy this one"))));
        wall.onShareClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Copy this one"));

        // The text "play" appears in the task's processSteps.
        assertShows(open(CpaTaskInfoActivity.class, new Intent().putExtra("qdiAliad", task).putExtra("rid", "r")), "play");
        TaskInfoActivity taskInfo = open(TaskInfoActivity.class, new Intent().putExtra("qdidata", item).putExtra("rid", "r"));
        // openShareDialog is called directly rather than through a click, and the dialog must
        // carry the item's shareWords.
        taskInfo.openShareDialog();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Copy me"));

        MyincomeActivity income = open(MyincomeActivity.class, new Intent());
        // An income reply with one income record and one reward; the income record's title is the
        // row looked for.
        new IncomeDataCallback(income).onSuccess(new JSONObject("{\"result\":\"1\",\"userid\":\"9\","
                + "\"totalInfo\":{\"normalRevenue\":\"1\",\"revenue\":\"2\"},\"levelInfo\":{\"level\":\"2\",\"exp\":\"5\"},"
                + "\"incomeRecords\":[{\"title\":\"Shared\",\"state\":\"1\",\"income\":\"1\",\"time\":\"2024-01-01 10:00\"}],"
                + "\"rewardItems\":[{\"title\":\"Bonus\",\"money\":\"1\",\"time\":\"2024-01-01 10:00\"}]}"), true);
        assertShows(income, "Shared");

        LevelExplainActivity level = open(LevelExplainActivity.class, new Intent());
        new LevelInfoCallback(level).onSuccess(new JSONObject("{\"result\":\"1\",\"levels\":[{\"level\":\"3\",\"exp\":\"300\",\"rewardPercent\":\"5%\"}]}"), true);
        assertShows(level, "300");

        // WithDrawalActivity only has to open; its requests fail and nothing is checked on it.
        open(WithDrawalActivity.class, new Intent());
        CuserwitLogActivity log = open(CuserwitLogActivity.class, new Intent());
        new UserLogCallback(log).onSuccess(new JSONObject("{\"result\":\"1\",\"data\":[{\"type\":\"2\",\"money\":\"10\",\"time\":\"t\",\"status\":\"0\"}]}"), true);
        // Withdrawal type "2" is shown with this payment label.
        assertShows(log, "支付宝");

        UserInfoActivity userInfo = open(UserInfoActivity.class, new Intent());
        // Clicking search brings up the text that is looked for.
        userInfo.findViewById(ResourceUtils.getViewId(userInfo, "search")).performClick();
        assertShows(userInfo, "教育");
        open(WeiBoShareActivity.class, new Intent().putExtra("data", item).putExtra("rid", "r"));

        // Each withdrawal screen gets a balance of 5 in curcash and then its price list reply; the
        // item name from the reply must show.
        TiXianQActivity qq = open(TiXianQActivity.class, new Intent().putExtra("curcash", "5"));
        new TiXianQPriceCallback(qq).onSuccess(new JSONObject("{\"result\":\"1\",\"data\":[{\"amount\":\"100\",\"name\":\"10 Q币\"}]}"), true);
        assertShows(qq, "10 Q币");
        TiXianAActivity alipay = open(TiXianAActivity.class, new Intent().putExtra("curcash", "5"));
        new WithdrawAccountsCallback(alipay).onSuccess(new JSONObject("{\"result\":\"1\",\"data\":[{\"amount\":\"500\",\"name\":\"5元\"}]}"), true);
        assertShows(alipay, "5元");
        TiXianPActivity phone = open(TiXianPActivity.class, new Intent().putExtra("curcash", "5"));
        new PhoneAccountsCallback(phone).onSuccess(new JSONObject("{\"result\":\"1\",\"data\":[{\"amount\":\"1000\",\"name\":\"10元\"}]}"), true);
        assertShows(phone, "10元");
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void aCpaTaskScreenSizesItsPicturesAndKeepsOneReceiverAcrossResumes() throws Exception {
        ActivityController<CpaTaskInfoActivity> screen = Robolectric.buildActivity(CpaTaskInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CpaTaskInfoActivity.class)
                        .putExtra("qdiAliad", new CpaTask(new JSONObject(TASK))).putExtra("rid", "r")).setup();
        // A pause and resume must leave exactly one download receiver registered on the
        // application, so resuming does not stack a second one.
        screen.pause().resume();
        int receivers = 0;
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getBroadcastReceiver() instanceof XlmobiDonwloadDataProviderReceiver) {
                receivers++;
            }
        }
        assertEquals(1, receivers);
        // 100dp wide at 1.5 pixels a dp.
        ViewGroup gallery = screen.get().findViewById(ResourceUtils.getViewId(screen.get(), "gallery"));
        // The first picture view inside the gallery's first child group.
        assertEquals(150, ((ViewGroup) gallery.getChildAt(0)).getChildAt(0).getLayoutParams().width);
    }
}
