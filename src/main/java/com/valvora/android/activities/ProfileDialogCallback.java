package com.valvora.android.activities;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Passes the dialog and the chosen action to onLogoutConfirmed unchanged, so that method alone
 * decides what each action means.
 */
final class ProfileDialogCallback
implements com.afollestad.materialdialogs.x {
    private final ProfileActivity activity;

    private ProfileDialogCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    public static com.afollestad.materialdialogs.x create(ProfileActivity profileActivity) {
        return new ProfileDialogCallback(profileActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void a(com.afollestad.materialdialogs.h dialog, com.afollestad.materialdialogs.c_2 action) {
        this.activity.onLogoutConfirmed(dialog, action);
    }
}
