/*
 * Rx success callback that casts each emitted item to BaseModel and passes it to
 * NicknameActivity.onSaveResult, so the stream it subscribes to must emit BaseModel or a subclass.
 */
package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class NicknameSuccessAction
implements Action1 {
    private final NicknameActivity activity;

    private NicknameSuccessAction(NicknameActivity nicknameActivity) {
        this.activity = nicknameActivity;
    }

    public static Action1 create(NicknameActivity nicknameActivity) {
        return new NicknameSuccessAction(nicknameActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.onSaveResult((BaseModel)object);
    }
}
