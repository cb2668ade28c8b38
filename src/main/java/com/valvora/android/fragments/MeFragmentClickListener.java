/*
 * Sends every click on the view it is attached to into MeFragment.openProfile, with the clicked
 * view. Instances come only from create, because the constructor is private.
 */
package com.valvora.android.fragments;

import android.view.View;

final class MeFragmentClickListener implements View.OnClickListener {
  private final MeFragment fragment;

  private MeFragmentClickListener(MeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(MeFragment fragment) {
    return new MeFragmentClickListener(fragment);
  }

  @Override public void onClick(View view) {
    fragment.openProfile(view);
  }
}
