package com.valvora.android.fragments;

import android.view.View;

/**
 * Forwards the click to fragment.openSignTasks; the private constructor leaves create as the
 * only entry.
 */
final class HomeSignClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeSignClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static View.OnClickListener create(HomeFragment homeFragment) {
        return new HomeSignClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openSignTasks(view);
    }
}
