/*
 * Finds the invite screen's four text views and six clickable views in the fragment's layout. It
 * stores the text views in the fragment's fields and gives each clickable view its own listener
 * object. bind calls the base binder first, so the base fragment's fields are filled before these.
 * unbind also calls the base first, then clears the same four fields.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class InviteFragment$$ViewBinder<T extends InviteFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails if tv_code is missing from the layout, quoting the description string
    // in its error. castView then narrows the view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'");
    view = finder.findRequiredView(source, R.id.tv_per_money, "field 'tv_per_money'");
    target.tv_per_money = finder.castView(view, R.id.tv_per_money, "field 'tv_per_money'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'");
    target.tv_total = finder.castView(view, R.id.tv_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    // These six click targets mirror the ids in InviteFragment's onClick annotation and switch.
    // Each listener receives both this binder and the target fragment.
    view = finder.findRequiredView(source, R.id.layout_direct_invite, "method 'onClick'");
    view.setOnClickListener(new InviteDirectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_indirect_invite, "method 'onClick'");
    view.setOnClickListener(new InviteIndirectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view.setOnClickListener(new InviteCopyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    view.setOnClickListener(new InviteRankClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(new InviteShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_show_qrcode, "method 'onClick'");
    view.setOnClickListener(new InviteQrcodeClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Only the four text-view fields are cleared here; the click listeners stay attached to their
    // views.
    target.tv_code = null;
    target.tv_per_money = null;
    target.tv_total = null;
    target.tv_num = null;
  }
}
