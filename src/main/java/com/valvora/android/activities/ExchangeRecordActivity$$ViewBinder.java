/*
 * Adds the record list and status view of ExchangeRecordActivity to the base activity binding,
 * each looked up by id and cast to its field type. unbind clears both after the base fields, and
 * binding fails if either id is absent from the layout.
 */
package com.valvora.android.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;
import com.valvora.android.views.ContentStatusView;

public class ExchangeRecordActivity$$ViewBinder<T extends com.valvora.android.activities.ExchangeRecordActivity> extends com.valvora.android.activities.BaseActivity$$ViewBinder<T>
{
    public ExchangeRecordActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        super.bind(finder, target, source);
        View view = finder.findRequiredView(source, R.id.rv, "field \'rv\'");
        target.rv = finder.castView(view, R.id.rv, "field \'rv\'");
        view = finder.findRequiredView(source, R.id.csv_status, "field \'csv_status\'");
        target.csv_status = finder.castView(view, R.id.csv_status, "field \'csv_status\'");
    }

    @Override
    public void unbind(T target)
    {
        super.unbind(target);
        target.rv = null;
        target.csv_status = null;
    }
}
