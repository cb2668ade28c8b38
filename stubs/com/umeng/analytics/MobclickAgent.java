package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng Analytics' MobclickAgent (analytics 5.x, served by no registry). Analytics is
 * an outside service: nothing is recorded or sent.
 */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
