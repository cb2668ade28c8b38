/*
 * Binds the five views of one exchange record row into ExchangeRecordActivity.ViewHolder and nulls
 * them again on unbind, in the same order.
 */
package com.valvora.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class ExchangeRecordActivity$ViewHolder$$ViewBinder<T extends ExchangeRecordActivity.ViewHolder> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = finder.findRequiredView(source, R.id.v_divider, "field \'v_divider\'");
        // The divider field is a plain View, so it is assigned without castView.
        target.v_divider = view;
        view = finder.findRequiredView(source, R.id.tv_name, "field \'tv_name\'");
        // Each remaining id must exist in the row layout and hold a TextView, or binding fails
        // with an error naming the quoted field.
        target.tv_name = finder.castView(view, R.id.tv_name, "field \'tv_name\'");
        view = finder.findRequiredView(source, R.id.tv_money, "field \'tv_money\'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field \'tv_money\'");
        view = finder.findRequiredView(source, R.id.tv_date, "field \'tv_date\'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field \'tv_date\'");
        view = finder.findRequiredView(source, R.id.tv_status, "field \'tv_status\'");
        target.tv_status = finder.castView(view, R.id.tv_status, "field \'tv_status\'");
    }

    @Override
    public void unbind(T target)
    {
        // Only the holder's references are cleared; the row's views themselves are left as they
        // are.
        target.v_divider = null;
        target.tv_name = null;
        target.tv_money = null;
        target.tv_date = null;
        target.tv_status = null;
    }
}
