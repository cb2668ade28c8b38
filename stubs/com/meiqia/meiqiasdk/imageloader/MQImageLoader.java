package com.meiqia.meiqiasdk.imageloader;

/**
 * Stand-in for the Meiqia SDK's MQImageLoader (meiqiasdk 3.x, served by no registry): the image
 * loader that MQConfig.init takes.
 */
public abstract class MQImageLoader {
}
