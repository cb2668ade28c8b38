/*
 * Binds the lock screen's views into a LockActivity-typed target and releases them again,
 * extending the base activity's binder. bind first lets the superclass bind the base fields, then
 * fills each annotated field in turn. For each field it finds a required view by resource id, then
 * casts it when the field's type is narrower than View. unbind calls the superclass first and then
 * sets every field it bound back to null, so the target holds no views after unbinding.
 */
package com.valvora.android.activities;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.valvora.android.R;

public class LockActivity$$ViewBinder<T extends LockActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // The base fields must be bound before this subclass's fields, matching the
        // superclass-first order used in unbind.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails when the id is absent from the source, and the description string
        // names the field in that failure, so each field must exist in every layout this binder is
        // used with.
        view = finder.findRequiredView(source, R.id.vg_blur, "field 'vg_blur'");
        target.vg_blur = finder.castView(view, R.id.vg_blur, "field 'vg_blur'");
        view = finder.findRequiredView(source, R.id.tv_action_price, "field 'tv_action_price'");
        target.tv_action_price = finder.castView(view, R.id.tv_action_price, "field 'tv_action_price'");
        view = finder.findRequiredView(source, R.id.tv_unlock_price, "field 'tv_unlock_price'");
        target.tv_unlock_price = finder.castView(view, R.id.tv_unlock_price, "field 'tv_unlock_price'");
        view = finder.findRequiredView(source, R.id.vp, "field 'vp'");
        target.vp = finder.castView(view, R.id.vp, "field 'vp'");
        view = finder.findRequiredView(source, R.id.vg_tb_more, "field 'vg_tb_more'");
        target.vg_tb_more = finder.castView(view, R.id.vg_tb_more, "field 'vg_tb_more'");
        view = finder.findRequiredView(source, R.id.v_top_more, "field 'v_top_more'");
        // Fields declared as plain View need no cast, so the found view is assigned directly.
        target.v_top_more = view;
        view = finder.findRequiredView(source, R.id.v_bottom_more, "field 'v_bottom_more'");
        target.v_bottom_more = view;
        view = finder.findRequiredView(source, R.id.v_shadow, "field 'v_shadow'");
        target.v_shadow = view;
        view = finder.findRequiredView(source, R.id.vg_time, "field 'vg_time'");
        target.vg_time = finder.castView(view, R.id.vg_time, "field 'vg_time'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        view = finder.findRequiredView(source, R.id.tv_day, "field 'tv_day'");
        target.tv_day = finder.castView(view, R.id.tv_day, "field 'tv_day'");
        view = finder.findRequiredView(source, R.id.v_drag, "field 'v_drag'");
        target.v_drag = view;
        view = finder.findRequiredView(source, R.id.v_unlock, "field 'v_unlock'");
        target.v_unlock = view;
        view = finder.findRequiredView(source, R.id.iv_action, "field 'iv_action'");
        target.iv_action = finder.castView(view, R.id.iv_action, "field 'iv_action'");
        view = finder.findRequiredView(source, R.id.v_drag_notice_right, "field 'v_drag_notice_right'");
        target.v_drag_notice_right = view;
        view = finder.findRequiredView(source, R.id.v_drag_notice_left, "field 'v_drag_notice_left'");
        target.v_drag_notice_left = view;
    }

    @Override
    public void unbind(T target) {
        // Clearing these references lets the detached view tree be collected even if the activity
        // object itself is kept.
        super.unbind(target);
        target.vg_blur = null;
        target.tv_action_price = null;
        target.tv_unlock_price = null;
        target.vp = null;
        target.vg_tb_more = null;
        target.v_top_more = null;
        target.v_bottom_more = null;
        target.v_shadow = null;
        target.vg_time = null;
        target.tv_time = null;
        target.tv_date = null;
        target.tv_day = null;
        target.v_drag = null;
        target.v_unlock = null;
        target.iv_action = null;
        target.v_drag_notice_right = null;
        target.v_drag_notice_left = null;
    }
}
