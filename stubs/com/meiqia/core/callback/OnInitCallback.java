package com.meiqia.core.callback;

/**
 * Stand-in for the Meiqia SDK's OnInitCallback (meiqiasdk 3.x, served by no registry), the optional
 * callback of MQConfig.init.
 */
public interface OnInitCallback {
}
