package com.valvora.android.api;

import android.graphics.Bitmap;
import android.view.View;

import com.c.a.b.a.b_2;
import com.c.a.b.f.a_2;

final class ImageLoadListener implements a_2 {
    @Override
    public void a(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, b_2 failReason) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        // The bitmap is recycled as soon as it arrives, so nothing may draw or reuse it
        // afterwards.
        loadedImage.recycle();
    }

    @Override
    public void b(String imageUri, View view) {
    }
}
