package com.meiqia.meiqiasdk.uilimageloader;

import com.meiqia.meiqiasdk.imageloader.MQImageLoader;

/**
 * Stand-in for the Meiqia SDK's UILImageLoader (meiqiasdk 3.x, served by no registry), its image
 * loader over Universal Image Loader. The stand-in chat screen shows no images.
 */
public class UILImageLoader extends MQImageLoader {
}
