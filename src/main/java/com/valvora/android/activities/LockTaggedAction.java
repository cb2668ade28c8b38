/*
 * OnSubscribe carrying a tag: each subscription calls LockActivity.decodeBlurBitmaps with that tag
 * and the subscriber, so the activity decides what is emitted and when it completes.
 */
package com.valvora.android.activities;

final class LockTaggedAction implements rx.Observable.OnSubscribe {

    private final LockActivity activity;

    private final String tag;

    private LockTaggedAction(LockActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    public static rx.Observable.OnSubscribe create(LockActivity activity, String tag) {
        return new LockTaggedAction(activity, tag);
    }

    @Override
    public void call(Object subscriber) {
        activity.decodeBlurBitmaps(tag, (rx.Subscriber) subscriber);
    }
}
