package com.valvora.android.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Hands logout failures to onLogoutError; the cast assumes the emitted object is always a
 * Throwable.
 */
final class ProfileErrorAction
implements e.c.b_2 {
    private final ProfileActivity activity;

    private ProfileErrorAction(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    public static e.c.b_2 create(ProfileActivity profileActivity) {
        return new ProfileErrorAction(profileActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object object) {
        this.activity.onLogoutError((Throwable)object);
    }
}
