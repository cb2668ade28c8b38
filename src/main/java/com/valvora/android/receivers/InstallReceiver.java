/*
 * Calls ApiClient.sendDayJob for every broadcast it receives, ignoring the incoming intent and its
 * extras.
 */
package com.valvora.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valvora.android.api.ApiClient;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        ApiClient.sendDayJob();
    }
}
