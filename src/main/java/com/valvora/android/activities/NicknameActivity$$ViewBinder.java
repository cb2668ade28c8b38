/*
 * Binds the nickname screen. The save view is stored and forwards clicks to onClick. The nickname
 * field is stored and forwards each text change to onTextChanged. The clear view only forwards
 * clicks. Unbind clears the two stored fields after the base binder's own.
 */
package com.valvora.android.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;

public class NicknameActivity$$ViewBinder<T extends NicknameActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.v_save, "field 'v_save' and method 'onClick'");
    target.v_save = view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'et_nickname' and method 'onTextChanged'");
    target.et_nickname = finder.castView(view, R.id.et_nickname, "field 'et_nickname'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }
    });
    // v_alt has no field on the activity, so it is looked up only to attach the click listener and
    // is not cleared on unbind.
    view = finder.findRequiredView(source, R.id.v_alt, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.v_save = null;
    target.et_nickname = null;
  }
}
