/*
 * Forwards a view click to HomeFragment.openNewTask. The private constructor leaves create as the
 * only way to get an instance.
 */
package com.valvora.android.fragments;

import android.view.View;

final class HomeFragmentViewClickListener implements View.OnClickListener {
    private final HomeFragment fragment;

    private HomeFragmentViewClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public static View.OnClickListener create(HomeFragment homeFragment) {
        return new HomeFragmentViewClickListener(homeFragment);
    }

    @Override
    public void onClick(View view) {
        this.fragment.openNewTask(view);
    }
}
