/*
 * Plain click listener with no debounce: every tap, including rapid repeats, reaches
 * HomeFragment.openSignTasks with the tapped view.
 */
package com.valvora.android.fragments;

import android.view.View;

/**
 * Forwards the click to fragment.openSignTasks; the private constructor leaves create as the
 * only entry.
 */
final class HomeSignTasksClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeSignTasksClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static View.OnClickListener create(HomeFragment homeFragment) {
        // Each call builds a new listener bound to the given fragment; nothing is cached.
        return new HomeSignTasksClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openSignTasks(view);
    }
}
