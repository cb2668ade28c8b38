/*
 * ButterKnife view binder for AboutActivity: the base binder first attaches the title and back
 * views, then this one stores the version text view and gives each of the four menu rows its own
 * click listener.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the field if the layout lacks this id, unlike
    // the optional lookups in the base binder.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view = finder.findRequiredView(source, R.id.v_desc, "method 'click'");
    view.setOnClickListener(new AboutDescClickListener(this, target));
    view = finder.findRequiredView(source, R.id.v_business, "method 'click'");
    view.setOnClickListener(new AboutBusinessClickListener(this, target));
    view = finder.findRequiredView(source, R.id.v_use, "method 'click'");
    view.setOnClickListener(new AboutUseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.v_update, "method 'click'");
    view.setOnClickListener(new AboutUpdateClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field is cleared; the click listeners stay on their views.
    target.tv_version = null;
  }
}
