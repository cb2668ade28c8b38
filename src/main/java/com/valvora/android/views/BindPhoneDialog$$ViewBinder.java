/*
 * Wires a BindPhoneDialog to its inflated layout. The two text fields and the code button are
 * found, cast and stored in fields, and the code, close and confirm views each get their own
 * BindPhoneClickListener.
 */
package com.valvora.android.views;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class BindPhoneDialog$$ViewBinder<T extends BindPhoneDialog>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T t, Object obj)
  {
    t.et_phone = finder.castView(finder.findRequiredView(obj, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    t.et_code = finder.castView(finder.findRequiredView(obj, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    // The cb view is both stored and made clickable, so it is looked up once and reused for both
    // jobs.
    View localView = finder.findRequiredView(obj, R.id.cb, "field 'cb' and method 'onClick'");
    t.cb = finder.castView(localView, R.id.cb, "field 'cb'");
    localView.setOnClickListener(new BindPhoneClickListener(this, t));
    ((View)finder.findRequiredView(obj, R.id.v_close, "method 'onClick'")).setOnClickListener(new BindPhoneClickListener(this, t));
    ((View)finder.findRequiredView(obj, R.id.v_confirm, "method 'onClick'")).setOnClickListener(new BindPhoneClickListener(this, t));
  }

  /**
   * Only the three fields are cleared. Click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T t) {
    t.et_phone = null;
    t.et_code = null;
    t.cb = null;
  }
}
