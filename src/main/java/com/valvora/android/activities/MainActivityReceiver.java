/*
 * Broadcast receiver that sets MainActivity's resumeRefresh flag on any broadcast it gets and
 * ignores the intent's action and extras, so which broadcasts count depends only on how it is
 * registered.
 */
package com.valvora.android.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MainActivityReceiver
extends BroadcastReceiver {
    final MainActivity activity;

    MainActivityReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.resumeRefresh = true;
    }
}
