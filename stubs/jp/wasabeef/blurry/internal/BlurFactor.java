package jp.wasabeef.blurry.internal;

import android.graphics.Color;

/**
 * Stand-in for Blurry's BlurFactor (jp.wasabeef:blurry 1.x/2.x; the served 4.0.1 keeps it
 * package-private in another package): the size to blur, blur radius, down-sampling and tint.
 */
public class BlurFactor {
    public int width;
    public int height;
    public int radius = 25;
    public int sampling = 1;
    public int color = Color.TRANSPARENT;
}
