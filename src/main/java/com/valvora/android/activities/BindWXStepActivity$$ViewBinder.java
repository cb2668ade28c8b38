/*
 * Binds the required tv_step_2 text view for BindWXStepActivity on top of the base title and back
 * bindings, and clears it in unbind.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;

public class BindWXStepActivity$$ViewBinder<T extends BindWXStepActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_step_2, "field 'tv_step_2'");
    target.tv_step_2 = finder.castView(view, R.id.tv_step_2, "field 'tv_step_2'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tv_step_2 = null;
  }
}
