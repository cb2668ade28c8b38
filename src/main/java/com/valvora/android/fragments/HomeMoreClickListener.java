package com.valvora.android.fragments;

import android.view.View;

/**
 * Forwards the click to fragment.openWalls; the private constructor leaves create as the
 * only entry.
 */
final class HomeMoreClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeMoreClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static View.OnClickListener create(HomeFragment homeFragment) {
        return new HomeMoreClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openWalls(view);
    }
}
