package com.valvora.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.valvora.stubserver.ServerRule;
import java.io.FileOutputStream;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TmpShotTest {
    @ClassRule public static final ServerRule SERVER = new ServerRule();
    @Test
    public void shots() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_STATUS, 3).putExtra(android.os.BatteryManager.EXTRA_LEVEL, 80).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100));
        Robolectric.buildActivity(com.valvora.android.activities.SplashActivity.class).setup();
        for (int k = 0; k < 50; k++) { Thread.sleep(100); org.robolectric.shadows.ShadowLooper.idleMainLooper(); }
        for (String n : System.getProperty("shots", "Lottery").split(",")) {
            try {
            Class<? extends Activity> c = Class.forName("com.valvora.android.activities." + n + "Activity").asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(c, new Intent(app, c).putExtra("TaskID", "1")).setup().get();
            for (int k = 0; k < 20; k++) { Thread.sleep(100); org.robolectric.shadows.ShadowLooper.idleMainLooper(); }
            View decor = a.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            Bitmap b = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(b));
            try (FileOutputStream o = new FileOutputStream("/tmp/res/shot_" + n + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
            } catch (Throwable t) { Throwable c = t; while (c.getCause() != null) c = c.getCause(); System.out.println("SHOT FAIL " + n + " " + c); }
        }
    }
}
