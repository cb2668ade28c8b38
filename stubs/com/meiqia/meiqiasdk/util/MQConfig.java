package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/**
 * Stand-in for the Meiqia customer-service SDK's MQConfig (meiqiasdk 3.x, served by no registry).
 * The chat service is outside, so init registers nothing.
 */
public class MQConfig {

    /**
     * The callback is never called, where the SDK reports init success or failure through it.
     */
    public static void init(Context context, String appKey, MQImageLoader imageLoader,
                            OnInitCallback onInitCallback) {
    }
}
