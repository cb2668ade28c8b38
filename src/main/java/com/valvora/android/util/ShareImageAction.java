/*
 * OnSubscribe for the icon-loading step of ShareHelper.share: each subscription calls
 * ShareHelper.recycleBitmap with the stored loader and URL, which loads the image synchronously on
 * the subscribing thread and emits one null.
 */
package com.valvora.android.util;

import com.nostra13.universalimageloader.core.ImageLoader;

import rx.Subscriber;
import rx.Observable;

final class ShareImageAction implements Observable.OnSubscribe {
    private final ImageLoader imageLoader;
    private final String iconUrl;

    private ShareImageAction(ImageLoader imageLoader, String iconUrl) {
        this.imageLoader = imageLoader;
        this.iconUrl = iconUrl;
    }

    public static Observable.OnSubscribe create(ImageLoader imageLoader, String apkIconUrl) {
        return new ShareImageAction(imageLoader, apkIconUrl);
    }

    @Override
    public void call(Object emitter) {
        ShareHelper.recycleBitmap(imageLoader, iconUrl, (Subscriber) emitter);
    }
}
