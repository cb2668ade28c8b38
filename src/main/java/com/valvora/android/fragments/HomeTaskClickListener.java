package com.valvora.android.fragments;

import android.view.View;

/**
 * Forwards the click to fragment.openTasks; the private constructor leaves create as the
 * only entry.
 */
final class HomeTaskClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeTaskClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static View.OnClickListener create(HomeFragment homeFragment) {
        return new HomeTaskClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openTasks(view);
    }
}
