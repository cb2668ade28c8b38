package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * A reply reaching here may still carry an error, since BaseModel exposes isResponseOK;
 * onSaveResult receives it unchecked.
 */
final class NicknameSuccessAction
implements e.c.b_2 {
    private final NicknameActivity activity;

    private NicknameSuccessAction(NicknameActivity nicknameActivity) {
        this.activity = nicknameActivity;
    }

    public static e.c.b_2 create(NicknameActivity nicknameActivity) {
        return new NicknameSuccessAction(nicknameActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.onSaveResult((BaseModel)object);
    }
}
