/*
 * Gives RxJava 1's platform check the sandbox's API level, replacing the lookup that fails on the
 * host class loader.
 */
package com.valvora.android;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host fix for Robolectric: RxJava 1 reads the Android API level from android.os.Build$VERSION on the system
 * class loader, where android-all's copy is not instrumented and fails to initialise; this gives it the level
 * of the sandbox, as a device would. Registered in robolectric.properties.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        // Read here, Build is the sandbox's instrumented copy, so the level matches the one the
        // app sees.
        return Build.VERSION.SDK_INT;
    }
}
