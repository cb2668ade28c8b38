/*
 * Fills each view field of the home header holder from the inflated header layout, and clears them
 * again on unbind. Every lookup uses findRequiredView, so a layout without any of these ids makes
 * bind throw, naming the quoted field, rather than leaving a field null. Fields declared as a View
 * subclass go through castView to reach their type. Unlike the fragment binder, this binder
 * implements ViewBinder directly and has no parent binder to call first.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class HomeFragment$HeaderHolder$$ViewBinder<T extends HomeFragment.HeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // vg_profile, the avatar, nickname, phone and money views form the profile block that the
        // fragment rewrites whenever a User arrives.
        view = finder.findRequiredView(source, R.id.vg_profile, "field 'vg_profile'");
        target.vg_profile = finder.castView(view, R.id.vg_profile, "field 'vg_profile'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
        target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
        target.tv_nickname = finder.castView(view, R.id.tv_nickname, "field 'tv_nickname'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
        target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
        // bvp is the banner pager and vbvp the vertical tips pager; both are cast to their custom
        // pager types.
        view = finder.findRequiredView(source, R.id.bvp, "field 'bvp'");
        target.bvp = finder.castView(view, R.id.bvp, "field 'bvp'");
        view = finder.findRequiredView(source, R.id.vbvp, "field 'vbvp'");
        target.vbvp = finder.castView(view, R.id.vbvp, "field 'vbvp'");
        // v_new_task, v_sign_task, v_tasks, v_lottery, v_walls and v_sign are declared as plain
        // View, so the found view is assigned without a cast.
        view = finder.findRequiredView(source, R.id.v_new_task, "field 'v_new_task'");
        target.v_new_task = view;
        view = finder.findRequiredView(source, R.id.v_sign_task, "field 'v_sign_task'");
        target.v_sign_task = view;
        view = finder.findRequiredView(source, R.id.v_tasks, "field 'v_tasks'");
        target.v_tasks = view;
        view = finder.findRequiredView(source, R.id.v_lottery, "field 'v_lottery'");
        target.v_lottery = view;
        view = finder.findRequiredView(source, R.id.vg_points, "field 'vg_points'");
        target.vg_points = finder.castView(view, R.id.vg_points, "field 'vg_points'");
        view = finder.findRequiredView(source, R.id.v_walls, "field 'v_walls'");
        target.v_walls = view;
        view = finder.findRequiredView(source, R.id.v_sign, "field 'v_sign'");
        target.v_sign = view;
    }

    /**
     * Drops every reference set in bind, so the holder no longer points at the header's views.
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
