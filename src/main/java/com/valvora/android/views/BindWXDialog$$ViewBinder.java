package com.valvora.android.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BindWXDialog$$ViewBinder<T extends BindWXDialog>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T t, Object obj)
  {
    // The tv_wx_name view gets both the field and the long-click handler.
    View localView = (View)finder.findRequiredView(obj, 2131558597, "field 'tv_wx_name' and method 'onLongClick'");
    t.tv_wx_name = ((TextView)finder.castView(localView, 2131558597, "field 'tv_wx_name'"));
    localView.setOnLongClickListener(new BindWXDialogLongClickListener(this, t));
    // findRequiredView makes a missing id fail at bind time. The click ids here must stay in step
    // with the @OnClick list in BindWXDialog.
    t.et_code = ((EditText)finder.castView((View)finder.findRequiredView(obj, 2131558536, "field 'et_code'"), 2131558536, "field 'et_code'"));
    t.et_name = ((EditText)finder.castView((View)finder.findRequiredView(obj, 2131558512, "field 'et_name'"), 2131558512, "field 'et_name'"));
    ((View)finder.findRequiredView(obj, 2131558596, "method 'onClick'")).setOnClickListener(new BindWXDialogClickListener(this, t));
    ((View)finder.findRequiredView(obj, 2131558598, "method 'onClick'")).setOnClickListener(new BindWXDialogClickListener(this, t));
    ((View)finder.findRequiredView(obj, 2131558599, "method 'onClick'")).setOnClickListener(new BindWXDialogClickListener(this, t));
  }

  @Override
  public void unbind(T t) {
    // Only the fields are cleared; the click and long-click listeners remain attached.
    t.tv_wx_name = null;
    t.et_code = null;
    t.et_name = null;
  }
}
