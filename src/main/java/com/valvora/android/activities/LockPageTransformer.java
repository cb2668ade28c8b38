/*
 * Single shared page transformer that hands every page and its scroll position to the static
 * LockActivity.applyPageOffset, which does the actual transform.
 */
package com.valvora.android.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

final class LockPageTransformer implements ViewPager.PageTransformer {

  private static final LockPageTransformer INSTANCE = new LockPageTransformer();

  private LockPageTransformer() {
  }

  public static ViewPager.PageTransformer instance() {
    return INSTANCE;
  }

  @Override
  public void transformPage(View page, float position) {
    LockActivity.applyPageOffset(page, position);
  }
}
