/*
 * Rx error callback that NewTaskShareListener.onComplete attaches to its share-report request; it
 * passes each Throwable back to that listener's onShareError, which shows a network-error toast
 * and dismisses progress.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class NewTaskShareErrorAction
implements Action1 {
    private final NewTaskShareListener owner;

    private NewTaskShareErrorAction(NewTaskShareListener newTaskShareListener) {
        this.owner = newTaskShareListener;
    }

    public static Action1 create(NewTaskShareListener newTaskShareListener) {
        return new NewTaskShareErrorAction(newTaskShareListener);
    }

    @Override
    public void call(Object object) {
        this.owner.onShareError((Throwable)object);
    }
}
