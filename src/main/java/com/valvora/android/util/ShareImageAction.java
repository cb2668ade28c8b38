package com.valvora.android.util;

import com.c.a.b.g_2;

import e.ad;
import e.o;

/**
 * Holds the loader and icon URL until called, then passes them with the cast argument to
 * ShareHelper.recycleBitmap.
 */
final class ShareImageAction implements o {
    private final g_2 imageLoader;
    private final String iconUrl;

    private ShareImageAction(g_2 imageLoader, String iconUrl) {
        this.imageLoader = imageLoader;
        this.iconUrl = iconUrl;
    }

    public static o create(g_2 imageLoader, String apkIconUrl) {
        return new ShareImageAction(imageLoader, apkIconUrl);
    }

    @Override
    public void call(Object emitter) {
        ShareHelper.recycleBitmap(imageLoader, iconUrl, (ad) emitter);
    }
}
