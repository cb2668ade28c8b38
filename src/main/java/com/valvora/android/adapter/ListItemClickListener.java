/*
 * Shared row click listener for BaseListAdapter: reads the position that getView stored on the
 * clicked view and passes that item and position to onItemClick.
 */
package com.valvora.android.adapter;

import android.view.View;

class ListItemClickListener implements View.OnClickListener {
    final BaseListAdapter adapter;

    ListItemClickListener(BaseListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag(-10001);
        adapter.onItemClick(view, adapter.items.get(position), position);
    }
}
