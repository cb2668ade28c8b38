/*
 * Binds an ExchangeFragment's views after the base binder has filled the title and back fields.
 * Every lookup here is required, so a layout missing any of these ids makes bind fail with the
 * given description. Three clickable views get listeners built from this binder and the target,
 * and unbind nulls the fields in reverse responsibility: base fields first, then this class's own.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;

public class ExchangeFragment$$ViewBinder<T extends ExchangeFragment> extends BaseFragment$$ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Runs first so tv_title and v_back are set before the subclass fields.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.vg_has_bind_wx, "field 'vg_has_bind_wx'");
        target.vg_has_bind_wx = finder.castView(view, R.id.vg_has_bind_wx, "field 'vg_has_bind_wx'");
        view = finder.findRequiredView(source, R.id.vg_no_bind_wx, "field 'vg_no_bind_wx'");
        target.vg_no_bind_wx = finder.castView(view, R.id.vg_no_bind_wx, "field 'vg_no_bind_wx'");
        view = finder.findRequiredView(source, R.id.rg_type, "field 'rg_type'");
        target.rg_type = finder.castView(view, R.id.rg_type, "field 'rg_type'");
        view = finder.findRequiredView(source, R.id.vg_type, "field 'vg_type'");
        target.vg_type = finder.castView(view, R.id.vg_type, "field 'vg_type'");
        view = finder.findRequiredView(source, R.id.rg_money, "field 'rg_money'");
        target.rg_money = finder.castView(view, R.id.rg_money, "field 'rg_money'");
        view = finder.findRequiredView(source, R.id.v_exchange, "field 'v_exchange' and method 'onClick'");
        // Stored as a plain View, so no cast is needed.
        target.v_exchange = view;
        // The listener holds the binder and the target, so it keeps the fragment reachable as long
        // as the view holds the listener.
        view.setOnClickListener(new ExchangeButtonClickListener(this, target));
        view = finder.findRequiredView(source, R.id.et_qq, "field 'et_qq'");
        target.et_qq = finder.castView(view, R.id.et_qq, "field 'et_qq'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
        target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
        view = finder.findRequiredView(source, R.id.et_alipay, "field 'et_alipay'");
        target.et_alipay = finder.castView(view, R.id.et_alipay, "field 'et_alipay'");
        view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
        target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
        view = finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'");
        target.tv_total = finder.castView(view, R.id.tv_total, "field 'tv_total'");
        view = finder.findRequiredView(source, R.id.tv_bind_wx_state, "field 'tv_bind_wx_state'");
        target.tv_bind_wx_state = finder.castView(view, R.id.tv_bind_wx_state, "field 'tv_bind_wx_state'");
        view = finder.findRequiredView(source, R.id.v_change_wx_name, "field 'v_change_wx_name' and method 'onClick'");
        target.v_change_wx_name = view;
        view.setOnClickListener(new ExchangeChangeWxNameClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_exchange_rule4, "field 'tv_exchange_rule4'");
        target.tv_exchange_rule4 = finder.castView(view, R.id.tv_exchange_rule4, "field 'tv_exchange_rule4'");
        // Only its click listener is wired; there is no field, which is why unbind does not clear
        // it.
        view = finder.findRequiredView(source, R.id.v_bind_wx, "method 'onClick'");
        view.setOnClickListener(new ExchangeBindWxClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Listeners set in bind are not removed here; only the field references are cleared.
        super.unbind(target);
        target.vg_has_bind_wx = null;
        target.vg_no_bind_wx = null;
        target.rg_type = null;
        target.vg_type = null;
        target.rg_money = null;
        target.v_exchange = null;
        target.et_qq = null;
        target.et_phone = null;
        target.et_alipay = null;
        target.et_name = null;
        target.tv_money = null;
        target.tv_total = null;
        target.tv_bind_wx_state = null;
        target.v_change_wx_name = null;
        target.tv_exchange_rule4 = null;
    }
}
