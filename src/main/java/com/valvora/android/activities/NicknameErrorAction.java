/*
 * Rx error callback that passes each received Throwable to NicknameActivity.onSaveError; construct
 * it only through create, because the constructor is private.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class NicknameErrorAction
implements Action1 {
    private final NicknameActivity activity;

    private NicknameErrorAction(NicknameActivity nicknameActivity) {
        this.activity = nicknameActivity;
    }

    public static Action1 create(NicknameActivity nicknameActivity) {
        return new NicknameErrorAction(nicknameActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.onSaveError((Throwable)object);
    }
}
