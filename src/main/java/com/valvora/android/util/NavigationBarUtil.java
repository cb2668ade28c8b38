/*
 * Hides the navigation bar on devices that report a smart bar, using reflection both for the
 * device check and for the system UI flag. hasSmartBar asks Build for a hasSmartBar method and
 * falls back to a device-name check when that lookup or call fails.
 */
package com.valvora.android.util;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NavigationBarUtil {
    public static void hideNavigationBar(View view) {
        if (hasSmartBar()) {
            try {
                Method method = View.class.getMethod("setSystemUiVisibility", int.class);
                Field field = View.class.getField("SYSTEM_UI_FLAG_HIDE_NAVIGATION");
                Object[] args = new Object[1];
                try {
                    args[0] = field.get(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the flag could not be read, args[0] is still null and the invoke throws,
                // which the outer catch logs.
                method.invoke(view, args);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean hasSmartBar() {
        boolean isSmartBar = false;
        try {
            Class<?> c = Class.forName("android.os.Build");
            Method getMethod = c.getMethod("hasSmartBar");
            isSmartBar = (Boolean) getMethod.invoke(null);
        } catch (Exception e) {
            // Fallback: true only for device "mx2"; every other device, "mx" and "m9" included,
            // gives false.
            isSmartBar = Build.DEVICE.equals("mx2") ? true
                    : (Build.DEVICE.equals("mx") || Build.DEVICE.equals("m9")) ? false : false;
        }
        return isSmartBar;
    }
}
