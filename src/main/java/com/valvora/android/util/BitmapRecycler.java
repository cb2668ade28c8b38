/*
 * Keeps one static queue for the whole process. The recycle overloads only add to it, so queued
 * bitmaps stay usable until recycleAll frees them and empties the queue.
 */
package com.valvora.android.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects bitmaps that are no longer shown and frees them together: recycle queues a bitmap (or
 * the one an image view shows), recycleAll frees every queued one.
 */
public class BitmapRecycler {
    /**
     * Duplicates are allowed; the isRecycled check in recycleAll stops a bitmap queued twice from
     * being freed twice.
     */
    private static final List<Bitmap> pending = new ArrayList<>();

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null) pending.add(bitmap);
    }

    public static void recycle(ImageView view) {
        Drawable drawable = view.getDrawable();
        // A null drawable fails instanceof, so an empty view, or one showing a non-bitmap
        // drawable, adds nothing.
        if (drawable instanceof BitmapDrawable) recycle(((BitmapDrawable) drawable).getBitmap());
    }

    public static void recycleAll() {
        for (Bitmap bitmap : pending) {
            if (!bitmap.isRecycled()) bitmap.recycle();
        }
        // Clearing drops the references, so the next round starts with an empty queue.
        pending.clear();
    }
}
