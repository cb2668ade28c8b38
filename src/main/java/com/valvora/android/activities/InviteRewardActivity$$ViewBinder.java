/*
 * Binds the tab strip and pager of the invite-reward screen onto the activity after the base
 * binder. Binding fails if either id is missing or the view has the wrong type, and neither view
 * gets a listener here. unbind nulls both fields after the base unbind.
 */
package com.valvora.android.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;
import com.valvora.android.views.SmartTabLayout;

public class InviteRewardActivity$$ViewBinder<T extends InviteRewardActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.<View>findRequiredView(source, R.id.stl_tabs, "field 'stl_tabs'");
        target.stl_tabs = finder.<SmartTabLayout>castView(view, R.id.stl_tabs, "field 'stl_tabs'");
        view = finder.<View>findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = finder.<ViewPager>castView(view, R.id.vp, "field 'vp'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.stl_tabs = null;
        target.vp = null;
    }
}
