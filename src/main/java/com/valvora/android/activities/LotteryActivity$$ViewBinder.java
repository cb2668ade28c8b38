/*
 * Binds LotteryActivity's gift panel, gift text, wheel group, centre view and count text. It
 * attaches click listeners to the centre view and to btn_go, and nulls the five fields on unbind
 * after the base unbind.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class LotteryActivity$$ViewBinder<T extends LotteryActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.vg_gift, "field 'vg_gift'");
    target.vg_gift = finder.castView(view, R.id.vg_gift, "field 'vg_gift'");
    view = finder.findRequiredView(source, R.id.tv_gift, "field 'tv_gift'");
    target.tv_gift = finder.castView(view, R.id.tv_gift, "field 'tv_gift'");
    view = finder.findRequiredView(source, R.id.vg_lottery, "field 'vg_lottery'");
    target.vg_lottery = finder.castView(view, R.id.vg_lottery, "field 'vg_lottery'");
    // v_mid is stored as a plain View and also receives the draw listener, so its description
    // names both roles for the missing-view error.
    view = finder.findRequiredView(source, R.id.v_mid, "field 'v_mid' and method 'click'");
    target.v_mid = view;
    view.setOnClickListener(
      new LotteryDrawClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
    target.tv_count = finder.castView(view, R.id.tv_count, "field 'tv_count'");
    // btn_go is only listened to, so unbind clears five fields and leaves it out.
    view = finder.findRequiredView(source, R.id.btn_go, "method 'click'");
    view.setOnClickListener(
      new LotteryHideGiftClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.vg_gift = null;
    target.tv_gift = null;
    target.vg_lottery = null;
    target.v_mid = null;
    target.tv_count = null;
  }
}
