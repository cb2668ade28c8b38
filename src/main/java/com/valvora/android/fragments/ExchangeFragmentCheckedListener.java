/*
 * Adapts RadioGroup check changes for ExchangeFragment by passing the group and the newly checked
 * id to onTypeChanged, so the fragment keeps the handling. The private constructor leaves create
 * as the only way to build one.
 */
package com.valvora.android.fragments;

import android.widget.RadioGroup;

final class ExchangeFragmentCheckedListener implements RadioGroup.OnCheckedChangeListener {
  private final ExchangeFragment fragment;

  private ExchangeFragmentCheckedListener(ExchangeFragment fragment) {
    this.fragment = fragment;
  }

  public static RadioGroup.OnCheckedChangeListener create(ExchangeFragment fragment) {
    return new ExchangeFragmentCheckedListener(fragment);
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    fragment.onTypeChanged(group, checkedId);
  }
}
