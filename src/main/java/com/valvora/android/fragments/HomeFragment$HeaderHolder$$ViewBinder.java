package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

public class HomeFragment$HeaderHolder$$ViewBinder<T extends HomeFragment.HeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131558636, "field 'vg_profile'");
        target.vg_profile = finder.castView(view, 2131558636, "field 'vg_profile'");
        view = (View) finder.findRequiredView(source, 2131558637, "field 'iv_avatar'");
        target.iv_avatar = finder.castView(view, 2131558637, "field 'iv_avatar'");
        view = (View) finder.findRequiredView(source, 2131558638, "field 'tv_nickname'");
        target.tv_nickname = finder.castView(view, 2131558638, "field 'tv_nickname'");
        view = (View) finder.findRequiredView(source, 2131558639, "field 'tv_phone'");
        target.tv_phone = finder.castView(view, 2131558639, "field 'tv_phone'");
        // This id is also used by tv_money in ViewHolder. The lookup is scoped to source.
        view = (View) finder.findRequiredView(source, 2131558520, "field 'tv_money'");
        target.tv_money = finder.castView(view, 2131558520, "field 'tv_money'");
        view = (View) finder.findRequiredView(source, 2131558645, "field 'bvp'");
        target.bvp = finder.castView(view, 2131558645, "field 'bvp'");
        view = (View) finder.findRequiredView(source, 2131558644, "field 'vbvp'");
        target.vbvp = finder.castView(view, 2131558644, "field 'vbvp'");
        view = (View) finder.findRequiredView(source, 2131558646, "field 'v_new_task'");
        // Click targets are kept as plain View, so no cast is needed.
        target.v_new_task = view;
        view = (View) finder.findRequiredView(source, 2131558647, "field 'v_sign_task'");
        target.v_sign_task = view;
        view = (View) finder.findRequiredView(source, 2131558640, "field 'v_tasks'");
        target.v_tasks = view;
        view = (View) finder.findRequiredView(source, 2131558643, "field 'v_lottery'");
        target.v_lottery = view;
        view = (View) finder.findRequiredView(source, 2131558534, "field 'vg_points'");
        target.vg_points = finder.castView(view, 2131558534, "field 'vg_points'");
        view = (View) finder.findRequiredView(source, 2131558642, "field 'v_walls'");
        target.v_walls = view;
        view = (View) finder.findRequiredView(source, 2131558641, "field 'v_sign'");
        target.v_sign = view;
    }

    /**
     * Clears every view reference bound above. A field added to bind must also be cleared here.
     */
    @Override public void unbind(T target) {
        target.vg_profile = null;
        target.iv_avatar = null;
        target.tv_nickname = null;
        target.tv_phone = null;
        target.tv_money = null;
        target.bvp = null;
        target.vbvp = null;
        target.v_new_task = null;
        target.v_sign_task = null;
        target.v_tasks = null;
        target.v_lottery = null;
        target.vg_points = null;
        target.v_walls = null;
        target.v_sign = null;
    }
}
