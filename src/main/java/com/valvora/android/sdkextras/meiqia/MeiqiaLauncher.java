/*
 * start opens MQConversationActivity from the given context with a plain explicit intent, adding
 * no extras or flags.
 */
package com.valvora.android.sdkextras.meiqia;

import android.content.Context;
import android.content.Intent;

/**
 * Opens the customer-service chat in the app's restyled conversation screen.
 */
public class MeiqiaLauncher {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MQConversationActivity.class));
    }
}
