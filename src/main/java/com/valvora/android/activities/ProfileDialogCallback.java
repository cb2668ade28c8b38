/*
 * MaterialDialog button callback that forwards the dialog and the pressed DialogAction to
 * ProfileActivity.onLogoutConfirmed, so the activity decides what each button does. It reacts to
 * whichever button it is registered on, and create builds it.
 */
package com.valvora.android.activities;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class ProfileDialogCallback
implements MaterialDialog.SingleButtonCallback {
    private final ProfileActivity activity;

    private ProfileDialogCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    public static MaterialDialog.SingleButtonCallback create(ProfileActivity profileActivity) {
        return new ProfileDialogCallback(profileActivity);
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        this.activity.onLogoutConfirmed(dialog, action);
    }
}
