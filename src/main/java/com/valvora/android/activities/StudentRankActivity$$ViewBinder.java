/*
 * Binds StudentRankActivity's list and status view from the layout after the base binder runs, and
 * nulls both on unbind.
 */
package com.valvora.android.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;
import com.valvora.android.views.ContentStatusView;

/**
 * @see StudentRankActivity 学员排行榜
 */
public class StudentRankActivity$$ViewBinder<T extends StudentRankActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        // Each lookup throws if its id is missing or the view cannot be cast to the field's type.
        target.rv = finder.castView(finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
        target.csv_status = finder.castView(finder.findRequiredView(source, R.id.csv_status, "field 'csv_status'"), R.id.csv_status, "field 'csv_status'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.rv = null;
        target.csv_status = null;
    }
}
