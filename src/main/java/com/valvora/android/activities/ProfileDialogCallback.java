package com.valvora.android.activities;


/**
 * Passes the dialog and the chosen action to onLogoutConfirmed unchanged, so that method alone
 * decides what each action means.
 */
final class ProfileDialogCallback
implements com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback {
    private final ProfileActivity activity;

    private ProfileDialogCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    public static com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback create(ProfileActivity profileActivity) {
        return new ProfileDialogCallback(profileActivity);
    }

    @Override
    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
        this.activity.onLogoutConfirmed(dialog, action);
    }
}
