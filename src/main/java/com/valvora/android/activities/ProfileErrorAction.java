/*
 * Rx error callback that passes each Throwable to ProfileActivity.onLogoutError, keeping
 * logout-failure handling in the activity; instances come only from create.
 */
package com.valvora.android.activities;

import rx.functions.Action1;

final class ProfileErrorAction
implements Action1 {
    private final ProfileActivity activity;

    private ProfileErrorAction(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    public static Action1 create(ProfileActivity profileActivity) {
        return new ProfileErrorAction(profileActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.onLogoutError((Throwable)object);
    }
}
