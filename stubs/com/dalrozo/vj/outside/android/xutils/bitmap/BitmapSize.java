package com.dalrozo.vj.outside.android.xutils.bitmap;

/** Stand-in for xUtils 2's BitmapSize (not served under this package): a width and a height in pixels. */
public class BitmapSize {
    private final int width;
    private final int height;

    public BitmapSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
