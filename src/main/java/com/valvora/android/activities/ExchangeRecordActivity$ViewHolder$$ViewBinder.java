package com.valvora.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the five views of one record row. Each is required, so the row layout must contain all
 * five ids.
 */
public class ExchangeRecordActivity$ViewHolder$$ViewBinder<T extends ExchangeRecordActivity.ViewHolder> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, 2131558634, "field \'v_divider\'");
        target.v_divider = view;
        view = (View)finder.findRequiredView(source, 2131558517, "field \'tv_name\'");
        target.tv_name = (TextView)finder.castView(view, 2131558517, "field \'tv_name\'");
        view = (View)finder.findRequiredView(source, 2131558520, "field \'tv_money\'");
        target.tv_money = (TextView)finder.castView(view, 2131558520, "field \'tv_money\'");
        view = (View)finder.findRequiredView(source, 2131558543, "field \'tv_date\'");
        target.tv_date = (TextView)finder.castView(view, 2131558543, "field \'tv_date\'");
        view = (View)finder.findRequiredView(source, 2131558586, "field \'tv_status\'");
        target.tv_status = (TextView)finder.castView(view, 2131558586, "field \'tv_status\'");
    }

    @Override
    public void unbind(T target)
    {
        // Clears exactly the fields set in bind, so a recycled holder keeps no stale views.
        target.v_divider = null;
        target.tv_name = null;
        target.tv_money = null;
        target.tv_date = null;
        target.tv_status = null;
    }
}
