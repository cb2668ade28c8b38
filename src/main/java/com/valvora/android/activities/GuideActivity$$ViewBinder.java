/*
 * Binds the guide screen's pager, indicator group and entry view onto the activity, and sends
 * debounced clicks on the entry view to click. Each of the three lookups fails at bind time if its
 * id is missing or the view has the wrong type. unbind calls the base unbind first and then nulls
 * all three fields.
 */
package com.valvora.android.activities;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvora.android.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.<View>findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = finder.<ViewPager>castView(view, R.id.vp, "field 'vp'");
        view = finder.<View>findRequiredView(source, R.id.vg_points, "field 'vg_points'");
        target.vg_points = finder.<ViewGroup>castView(view, R.id.vg_points, "field 'vg_points'");
        view = finder.<View>findRequiredView(source, R.id.v_in, "field 'v_in' and method 'click'");
        target.v_in = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.vp = null;
        target.vg_points = null;
        target.v_in = null;
    }
}
