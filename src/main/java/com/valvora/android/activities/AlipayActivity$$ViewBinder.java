/*
 * ButterKnife view binder for AlipayActivity: after the base title and back bindings it stores the
 * two input fields and the confirm view, adds a text watcher to each input and a click listener to
 * the confirm view.
 */
package com.valvora.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;

public class AlipayActivity$$ViewBinder<T extends AlipayActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'et_username' and method 'textChanged'");
    target.et_username = finder.castView(view, R.id.et_username, "field 'et_username'");
    ((TextView) view).addTextChangedListener(new AlipayUsernameWatcher(this, target));
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name' and method 'textChanged'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    ((TextView) view).addTextChangedListener(new AlipayNameWatcher(this, target));
    view = finder.findRequiredView(source, R.id.v_confirm, "field 'v_confirm' and method 'click'");
    target.v_confirm = view;
    view.setOnClickListener(new AlipayClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.et_username = null;
    target.et_name = null;
    // Fields are cleared after the base ones; the watchers and listener stay attached to the
    // views.
    target.v_confirm = null;
  }
}
