/*
 * Binds LoginActivity's phone field, code field and code button, and wires clicks on the code
 * button and the login button to listeners built from this binder and the activity.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = finder.castView(view, R.id.et_code, "field 'et_code'");
    // cb is both kept in a field and made clickable, so its description names both roles for the
    // missing-view error.
    view = finder.findRequiredView(source, R.id.cb, "field 'cb' and method 'click'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
    view.setOnClickListener(
      new LoginSendCodeClickListener(this, target));
    // btn_login only gets a listener and has no field, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'click'");
    view.setOnClickListener(
      new LoginSubmitClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.et_phone = null;
    target.et_code = null;
    target.cb = null;
  }
}
