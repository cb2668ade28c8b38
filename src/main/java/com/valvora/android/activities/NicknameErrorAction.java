package com.valvora.android.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands request failures to onSaveError; the object is cast to Throwable without any check.
 */
final class NicknameErrorAction
implements e.c.b_2 {
    private final NicknameActivity activity;

    private NicknameErrorAction(NicknameActivity nicknameActivity) {
        this.activity = nicknameActivity;
    }

    public static e.c.b_2 create(NicknameActivity nicknameActivity) {
        return new NicknameErrorAction(nicknameActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.onSaveError((Throwable)object);
    }
}
