/*
 * OnSubscribe carrying a tag: each subscription calls LockActivity.releaseBlurCache with that tag
 * and the subscriber, so the activity decides what is emitted and when it completes.
 */
package com.valvora.android.activities;

final class LockTaggedErrorAction implements rx.Observable.OnSubscribe {

    private final LockActivity activity;

    private final String tag;

    private LockTaggedErrorAction(LockActivity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    public static rx.Observable.OnSubscribe create(LockActivity activity, String tag) {
        return new LockTaggedErrorAction(activity, tag);
    }

    @Override
    public void call(Object subscriber) {
        activity.releaseBlurCache(tag, (rx.Subscriber) subscriber);
    }
}
