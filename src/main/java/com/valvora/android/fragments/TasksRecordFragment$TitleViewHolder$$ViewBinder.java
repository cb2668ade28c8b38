/*
 * Fills a TasksRecordFragment.TitleViewHolder from a title row. The top spacer, bottom spacer and
 * empty-section views are kept as plain Views, and only tv_title is cast to its declared type.
 * Unbind clears all four references.
 */
package com.valvora.android.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valvora.android.R;

public class TasksRecordFragment$TitleViewHolder$$ViewBinder<T extends TasksRecordFragment.TitleViewHolder> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {

    View view;
    // Every lookup is required, so a title row layout without any of these four ids fails to bind.
    view = finder.findRequiredView(source, R.id.v_space_top, "field 'v_space_top'");
    target.v_space_top = view;
    view = finder.findRequiredView(source, R.id.v_space_bottom, "field 'v_space_bottom'");
    target.v_space_bottom = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.v_empty, "field 'v_empty'");
    target.v_empty = view;
  }

  @Override public void unbind(T target) {
    target.v_space_top = null;
    target.v_space_bottom = null;
    target.tv_title = null;
    target.v_empty = null;
  }
}
