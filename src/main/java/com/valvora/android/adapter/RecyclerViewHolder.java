/*
 * ViewHolder for BaseRecyclerAdapter that runs ButterKnife binding on the item view, filling
 * subclass fields, and offers a typed findView.
 */
package com.valvora.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Assigned by BaseRecyclerAdapter.createRecyclerViewHolder; header and footer holders leave it null.
     */
    View clickTarget;

    public RecyclerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The cast is unchecked, so a wrong V fails where the caller assigns the result.
     */
    public <V> V findView(int viewId) {
        return (V)this.itemView.findViewById(viewId);
    }
}
