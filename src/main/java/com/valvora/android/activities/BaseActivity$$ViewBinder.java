/*
 * Binds the title text and back views shared by every BaseActivity screen; each subclass binder
 * calls this bind first.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Optional lookups: a layout without tv_title or v_back leaves that field null and adds no
    // back listener, which is why updateTitle checks both for null.
    view = finder.findOptionalView(source, R.id.tv_title, null);
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findOptionalView(source, R.id.v_back, null);
    target.v_back = view;
    if (view != null) {
      view.setOnClickListener(new BaseBackClickListener(this, target));
    }
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.v_back = null;
  }
}
