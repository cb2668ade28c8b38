/*
 * Rx success callback that casts each emitted item to BaseModel and passes it to
 * ProfileActivity.onLogoutResult; the cast is unchecked, so the subscribed stream must emit
 * BaseModel objects.
 */
package com.valvora.android.activities;

import com.valvora.android.models.BaseModel;

import rx.functions.Action1;

final class ProfileSuccessAction
implements Action1 {
    private final ProfileActivity activity;

    private ProfileSuccessAction(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    public static Action1 create(ProfileActivity profileActivity) {
        return new ProfileSuccessAction(profileActivity);
    }

    @Override
    public void call(Object object) {
        this.activity.onLogoutResult((BaseModel)object);
    }
}
