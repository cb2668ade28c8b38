/*
 * Binds the ten text views of one tips page from a single inflated item view: five for a cash
 * record and five for a task record. The fragment fills both halves from the same list index, so
 * the item layout must carry both groups of ids. Each lookup is required, so a missing id makes
 * bind throw and name the field. unbind nulls all ten references again.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class HomeFragment$TipsHolder$$ViewBinder<T extends HomeFragment.TipsHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Cash group: nickname, time, type, money and state, each cast to the field's TextView
        // type.
        view = finder.findRequiredView(source, R.id.tv_cash_nickname, "field 'tv_cash_nickname'");
        target.tv_cash_nickname = finder.castView(view, R.id.tv_cash_nickname, "field 'tv_cash_nickname'");
        view = finder.findRequiredView(source, R.id.tv_cash_time, "field 'tv_cash_time'");
        target.tv_cash_time = finder.castView(view, R.id.tv_cash_time, "field 'tv_cash_time'");
        view = finder.findRequiredView(source, R.id.tv_cash_type, "field 'tv_cash_type'");
        target.tv_cash_type = finder.castView(view, R.id.tv_cash_type, "field 'tv_cash_type'");
        view = finder.findRequiredView(source, R.id.tv_cash_money, "field 'tv_cash_money'");
        target.tv_cash_money = finder.castView(view, R.id.tv_cash_money, "field 'tv_cash_money'");
        view = finder.findRequiredView(source, R.id.tv_cash_state, "field 'tv_cash_state'");
        target.tv_cash_state = finder.castView(view, R.id.tv_cash_state, "field 'tv_cash_state'");
        // The task group mirrors the cash group id for id, so both records on one tips page are
        // bound in the same call.
        view = finder.findRequiredView(source, R.id.tv_task_nickname, "field 'tv_task_nickname'");
        target.tv_task_nickname = finder.castView(view, R.id.tv_task_nickname, "field 'tv_task_nickname'");
        view = finder.findRequiredView(source, R.id.tv_task_time, "field 'tv_task_time'");
        target.tv_task_time = finder.castView(view, R.id.tv_task_time, "field 'tv_task_time'");
        view = finder.findRequiredView(source, R.id.tv_task_type, "field 'tv_task_type'");
        target.tv_task_type = finder.castView(view, R.id.tv_task_type, "field 'tv_task_type'");
        view = finder.findRequiredView(source, R.id.tv_task_money, "field 'tv_task_money'");
        target.tv_task_money = finder.castView(view, R.id.tv_task_money, "field 'tv_task_money'");
        view = finder.findRequiredView(source, R.id.tv_task_state, "field 'tv_task_state'");
        target.tv_task_state = finder.castView(view, R.id.tv_task_state, "field 'tv_task_state'");
    }

    /**
     * Clears all ten fields in the same order they were bound.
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
