/*
 * Wires a BindWXDialog to its inflated layout. The WeChat name label, code field and name field
 * are stored in fields. The label gets a long-click listener, and the step, close and bind views
 * each get their own BindWXDialogClickListener.
 */
package com.valvora.android.views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class BindWXDialog$$ViewBinder<T extends BindWXDialog>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T t, Object obj)
  {
    // tv_wx_name is both stored and long-clickable, so its view is found once and used for both.
    View localView = finder.findRequiredView(obj, R.id.tv_wx_name, "field 'tv_wx_name' and method 'onLongClick'");
    t.tv_wx_name = finder.castView(localView, R.id.tv_wx_name, "field 'tv_wx_name'");
    localView.setOnLongClickListener(new BindWXDialogLongClickListener(this, t));
    t.et_code = finder.castView(finder.findRequiredView(obj, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    t.et_name = finder.castView(finder.findRequiredView(obj, R.id.et_name, "field 'et_name'"), R.id.et_name, "field 'et_name'");
    ((View)finder.findRequiredView(obj, R.id.v_close, "method 'onClick'")).setOnClickListener(new BindWXDialogClickListener(this, t));
    ((View)finder.findRequiredView(obj, R.id.v_bind, "method 'onClick'")).setOnClickListener(new BindWXDialogClickListener(this, t));
    ((View)finder.findRequiredView(obj, R.id.v_step, "method 'onClick'")).setOnClickListener(new BindWXDialogClickListener(this, t));
  }

  /**
   * Only the three fields are cleared. The click and long-click listeners stay on their views.
   */
  @Override
  public void unbind(T t) {
    t.tv_wx_name = null;
    t.et_code = null;
    t.et_name = null;
  }
}
