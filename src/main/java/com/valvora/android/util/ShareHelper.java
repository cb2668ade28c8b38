/*
 * Runs a one-step share: share shows progress, loads the icon on an io thread, then on the main
 * thread configures OnekeyShare for the chosen platform and shows it. Results come back through
 * ShareListener, which dismisses the progress and forwards to the caller's listener, while a
 * ShareWaiter on the event bus covers a cancelled authorization. A failure while loading the icon
 * goes to reportShareError instead.
 */
package com.valvora.android.util;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.system.text.ShortMessage;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.models.Share;

import rx.Subscriber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareHelper {
    public static void share(BaseActivity activity, Share share, String platformName,
                             PlatformActionListener l) {
        activity.showProgress(true);
        final ImageLoader imageLoader = ImageLoader.getInstance();
        final String iconUrl = share.getIcon();
        Observable.create(ShareImageAction.create(imageLoader, iconUrl))
                .compose(activity.bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ShowShareAction.create(activity, platformName, share, imageLoader, iconUrl, l),
                        ShareErrorAction.create(activity, l));
    }

    static void recycleBitmap(ImageLoader imageLoader, String iconUrl, Subscriber emitter) {
        // Only the load matters: showShare later takes the icon's file from the loader's disk
        // cache, so the bitmap is recycled at once and exactly one null value is emitted to
        // trigger showShare.
        imageLoader.loadImageSync(iconUrl).recycle();
        emitter.onNext(null);
    }

    static void reportShareError(BaseActivity activity, PlatformActionListener l, Throwable throwable) {
        activity.dismissProgress();
        // The caller's listener gets a null platform, action 0 and a null error, so its onError
        // must accept nulls.
        l.onError(null, 0, null);
    }

    static void showShare(BaseActivity activity, String platformName, Share share,
                          ImageLoader imageLoader, String iconUrl, PlatformActionListener l,
                          Object subscriber) {
        ShareWaiter waiter = new ShareWaiter(activity);
        EventBusHelper.register(waiter);
        OnekeyShare oks = new OnekeyShare();
        // For SMS the URL is appended straight to the text with no separator (desc "abc" and url
        // "u" give "abcu") and no image is attached.
        boolean isSms = platformName.equals(ShortMessage.NAME);
        String url = share.getUrl();
        oks.setTitle(share.getTitle());
        oks.setTitleUrl(url);
        String desc = share.getDesc();
        oks.setText(isSms ? desc + url : desc);
        oks.setImagePath(isSms ? null : imageLoader.getDiskCache().get(iconUrl).getAbsolutePath());
        oks.setUrl(url);
        oks.setPlatform(platformName);
        oks.setCallback(new ShareListener(activity, l, waiter));
        oks.setSilent(true);
        oks.show(activity);
    }
}
