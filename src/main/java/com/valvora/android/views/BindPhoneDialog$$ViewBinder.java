package com.valvora.android.views;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

public class BindPhoneDialog$$ViewBinder<T extends BindPhoneDialog>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T t, Object obj)
  {
    // findRequiredView makes a layout that lacks any of these ids fail at bind time, not later
    // through a null field.
    t.et_phone = ((EditText)finder.castView((View)finder.findRequiredView(obj, 2131558553, "field 'et_phone'"), 2131558553, "field 'et_phone'"));
    t.et_code = ((EditText)finder.castView((View)finder.findRequiredView(obj, 2131558536, "field 'et_code'"), 2131558536, "field 'et_code'"));
    // One view serves as both the cb field and a click target.
    View localView = (View)finder.findRequiredView(obj, 2131558554, "field 'cb' and method 'onClick'");
    t.cb = ((CodeButton)finder.castView(localView, 2131558554, "field 'cb'"));
    localView.setOnClickListener(new BindPhoneClickListener(this, t));
    ((View)finder.findRequiredView(obj, 2131558596, "method 'onClick'")).setOnClickListener(new BindPhoneClickListener(this, t));
    ((View)finder.findRequiredView(obj, 2131558513, "method 'onClick'")).setOnClickListener(new BindPhoneClickListener(this, t));
  }

  @Override
  public void unbind(T t) {
    // Clears the fields only; the listeners stay on the views.
    t.et_phone = null;
    t.et_code = null;
    t.cb = null;
  }
}
