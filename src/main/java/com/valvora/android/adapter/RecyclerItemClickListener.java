/*
 * Click listener shared by all item rows of a BaseRecyclerAdapter; the plain view tag holds the
 * item index set in bindViewHolder, so it indexes the items directly.
 */
package com.valvora.android.adapter;

import android.view.View;

class RecyclerItemClickListener implements View.OnClickListener {
    final BaseRecyclerAdapter adapter;

    RecyclerItemClickListener(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int position = (Integer) view.getTag();
        adapter.onItemClick(view, adapter.items.get(position), position);
    }
}
