package com.valvora.android.activities;

class ProfileMenuItem {
    public int tipsRes;
    public int titleRes;
    final ProfileActivity activity;

    /**
     * Title-only items get tipsRes 0, which ProfileAdapter shows as empty text.
     */
    public ProfileMenuItem(ProfileActivity profileActivity, int n) {
        this(profileActivity, n, 0);
    }

    public ProfileMenuItem(ProfileActivity profileActivity, int n, int n2) {
        this.activity = profileActivity;
        this.titleRes = n;
        this.tipsRes = n2;
    }
}
