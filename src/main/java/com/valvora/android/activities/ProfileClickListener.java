/*
 * Click listener that passes every click to ProfileActivity.onFooterClick with the clicked view;
 * it holds no state beyond the activity, and create is its only public way in.
 */
package com.valvora.android.activities;

import android.view.View;


final class ProfileClickListener
implements View.OnClickListener {
    private final ProfileActivity activity;

    private ProfileClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    public static View.OnClickListener create(ProfileActivity profileActivity) {
        return new ProfileClickListener(profileActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onFooterClick(view);
    }
}
