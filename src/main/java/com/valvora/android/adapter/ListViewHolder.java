/*
 * Row holder for BaseListAdapter that binds a subclass's annotated fields on construction and
 * finds child views by id as a caller-chosen type.
 */
package com.valvora.android.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class ListViewHolder {
    public View rootView;
    View clickTarget;

    public ListViewHolder(View view) {
        this.rootView = view;
        ButterKnife.bind(this, view);
    }

    public <V> V findView(int viewId) {
        return (V)rootView.findViewById(viewId);
    }
}
