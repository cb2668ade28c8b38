/*
 * Connects QrcodeDialog to its inflated layout. bind stores the image and status views on the
 * target and sends close-button clicks, with repeat taps debounced, to the target's onClick.
 * unbind clears both stored fields.
 */
package com.valvora.android.views;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valvora.android.R;

public class QrcodeDialog$$ViewBinder<T extends com.valvora.android.views.QrcodeDialog> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode'");
    target.iv_qrcode = finder.castView(view, R.id.iv_qrcode, "field 'iv_qrcode'");
    view = finder.findRequiredView(source, R.id.csv_status, "field 'csv_status'");
    target.csv_status = finder.castView(view, R.id.csv_status, "field 'csv_status'");
    view = finder.findRequiredView(source, R.id.v_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.iv_qrcode = null;
    target.csv_status = null;
  }
}
