/*
 * Runs the app, or the SDK's host example, for a person to look at rather than to assert on. start
 * chooses the first intent, follow builds each activity in the chain of starts (at most five),
 * idling five seconds after each and printing its window and dialogs, and the last activity's
 * window is laid out at 480 by 800 and drawn to target/start/<what>.png. idle mixes simulated and
 * real time so network replies can arrive while the looper runs.
 */
package com.valvora.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrozo.vj.activity.UserInfoActivity;
import com.dalrozo.vj.listener.IVJAPI;
import com.dalrozo.vj.utils.DeviceInfo;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvora.stubserver.ServerRule;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: {@code mvn -B -q test -Dtest=Start [-Dstart=app|sdk|userinfo]}. With the stand-in server on a free
 * loopback port and the settings pointed at it, Robolectric creates the manifest's Application; this starts the
 * manifest's launcher activity (or, for sdk/userinfo, runs the SDK's host example) on a device prepared by
 * {@link Device#prepare}, follows the activities it starts as Android would, idling the main looper, prints each
 * screen's visible texts and writes a PNG of the last one's window.
 * Surefire's default includes leave this class out of a normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @ClassRule
    public static final ServerRule SERVER = new ServerRule();

    @Test
    public void start() throws Exception {
        String what = System.getProperty("start", "app");
        Application app = RuntimeEnvironment.getApplication();
        Device.prepare(app);
        // For sdk and userinfo the first intent is whatever the SDK started; if nothing started
        // within sdkHost's rounds it is null and follow returns null.
        Intent intent = "app".equals(what)
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : sdkHost(app, what);
        Activity activity = follow(intent);
        if ("userinfo".equals(what)) {
            activity = follow(new Intent(activity, UserInfoActivity.class));
        }
        File png = new File("target/start/" + what + ".png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        View decor = activity.getWindow().getDecorView();
        // The window is never attached to a screen, so it is measured and laid out at a fixed 480
        // by 800 before drawing.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png);
    }

    /**
     * The SDK's host example: the host's values (WeChat API, mid, game id) through DeviceInfo.setCallback, then
     * IVJAPI.start, which asks the server for the mid's status and opens the wall.
     */
    static Intent sdkHost(Application app, String what) throws InterruptedException {
        DeviceInfo.setCallback(WXAPIFactory.createWXAPI(app, null), "valvora", "demo");
        IVJAPI.start(app, status -> System.out.println("== SDK state " + status));
        Intent wall = null;
        // Up to 30 rounds of idle(1): about 30 s simulated and 30 s real before giving up with
        // null.
        for (int i = 0; i < 30 && wall == null; i++) {
            idle(1);
            // IVJAPI.start was given the application, so its start is looked for on the
            // application's shadow.
            wall = shadowOf(app).getNextStartedActivity();
        }
        return wall;
    }

    /** Starts the activity of the intent, and the ones it starts in turn, as Android would; returns the last. */
    static Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        // Each hop builds the started activity, idles five seconds, prints it and takes what it
        // started; the bound of five ends a chain that keeps starting screens.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            idle(5);
            printScreen(activity);
            // Null when the activity started nothing, which ends the loop; the last activity built
            // is returned even if it finished.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    /** Runs the main looper through the given seconds of simulated time, giving network threads real time too. */
    static void idle(int seconds) throws InterruptedException {
        // seconds * 10 rounds of 100 ms: idle(5) gives 50 rounds, 5 s simulated and about 5 s
        // real.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Prints the visible texts of the activity's window and of the dialogs it shows. */
    static void printScreen(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        printTexts(activity.getWindow().getDecorView());
        // Every dialog shown so far is listed, so only those still showing and owned by this
        // activity are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && unwrap(dialog.getContext()) == activity) {
                System.out.println("== dialog");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
    }

    static Context unwrap(Context context) {
        // A dialog's context is often a wrapper such as a themed context around the activity;
        // unwrapping stops at the activity or at a context that is no wrapper.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    static void printTexts(View view) {
        // isShown is false when this view or an ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead, as a user would see it.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
