package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the ten text views of one tips page. Cash fields come first, then task fields, and the ids
 * must match TipsHolder.
 */
public class HomeFragment$TipsHolder$$ViewBinder<T extends HomeFragment.TipsHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131558648, "field 'tv_cash_nickname'");
        target.tv_cash_nickname = finder.castView(view, 2131558648, "field 'tv_cash_nickname'");
        view = (View) finder.findRequiredView(source, 2131558649, "field 'tv_cash_time'");
        target.tv_cash_time = finder.castView(view, 2131558649, "field 'tv_cash_time'");
        view = (View) finder.findRequiredView(source, 2131558650, "field 'tv_cash_type'");
        target.tv_cash_type = finder.castView(view, 2131558650, "field 'tv_cash_type'");
        view = (View) finder.findRequiredView(source, 2131558651, "field 'tv_cash_money'");
        target.tv_cash_money = finder.castView(view, 2131558651, "field 'tv_cash_money'");
        view = (View) finder.findRequiredView(source, 2131558652, "field 'tv_cash_state'");
        target.tv_cash_state = finder.castView(view, 2131558652, "field 'tv_cash_state'");
        view = (View) finder.findRequiredView(source, 2131558653, "field 'tv_task_nickname'");
        target.tv_task_nickname = finder.castView(view, 2131558653, "field 'tv_task_nickname'");
        view = (View) finder.findRequiredView(source, 2131558654, "field 'tv_task_time'");
        target.tv_task_time = finder.castView(view, 2131558654, "field 'tv_task_time'");
        view = (View) finder.findRequiredView(source, 2131558655, "field 'tv_task_type'");
        target.tv_task_type = finder.castView(view, 2131558655, "field 'tv_task_type'");
        view = (View) finder.findRequiredView(source, 2131558656, "field 'tv_task_money'");
        target.tv_task_money = finder.castView(view, 2131558656, "field 'tv_task_money'");
        view = (View) finder.findRequiredView(source, 2131558657, "field 'tv_task_state'");
        target.tv_task_state = finder.castView(view, 2131558657, "field 'tv_task_state'");
    }

    /**
     * Clears every field set in bind so a page's views are not held after unbind.
     */
    @Override public void unbind(T target) {
        target.tv_cash_nickname = null;
        target.tv_cash_time = null;
        target.tv_cash_type = null;
        target.tv_cash_money = null;
        target.tv_cash_state = null;
        target.tv_task_nickname = null;
        target.tv_task_time = null;
        target.tv_task_type = null;
        target.tv_task_money = null;
        target.tv_task_state = null;
    }
}
