package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Forwards the logout reply to onLogoutResult; a value that is not a BaseModel fails the cast.
 */
final class ProfileSuccessAction
implements e.c.b_2 {
    private final ProfileActivity activity;

    private ProfileSuccessAction(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    public static e.c.b_2 create(ProfileActivity profileActivity) {
        return new ProfileSuccessAction(profileActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.onLogoutResult((BaseModel)object);
    }
}
