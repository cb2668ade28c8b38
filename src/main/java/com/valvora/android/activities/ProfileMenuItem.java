/*
 * Data row for the profile menu holding string resource ids for the title and tips; the
 * two-argument constructor sets tipsRes to 0, which ProfileAdapter renders as empty tips.
 */
package com.valvora.android.activities;

class ProfileMenuItem {
    public int tipsRes;
    public int titleRes;
    final ProfileActivity activity;

    public ProfileMenuItem(ProfileActivity profileActivity, int titleRes) {
        this(profileActivity, titleRes, 0);
    }

    public ProfileMenuItem(ProfileActivity profileActivity, int titleRes, int tipsRes) {
        this.activity = profileActivity;
        this.titleRes = titleRes;
        this.tipsRes = tipsRes;
    }
}
