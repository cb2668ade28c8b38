/*
 * Fills the offer-wall list. BaseRecyclerAdapter is given the row layout id, asks newHolder for a
 * WallActivity.ViewHolder for each inflated row, and then calls bindItem with each Wall and its
 * position.
 */
package com.valvora.android.activities;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.models.Wall;

/**
 * Rows of the offer wall: logo, name, info and money.
 */
class WallAdapter extends BaseRecyclerAdapter<Wall, WallActivity.ViewHolder> {
    final WallActivity activity;

    WallAdapter(WallActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    protected RecyclerViewHolder newHolder(View v, int viewType) {
        return new WallActivity.ViewHolder(activity, v);
    }

    @Override
    protected void bindItem(WallActivity.ViewHolder holder, Wall item, int position, int viewType) {
        // Position 0 hides its divider and every later row shows one, so lines only separate rows.
        holder.v_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // The shared image loader fetches the logo from the string as given and fills the view
        // when it arrives.
        ImageLoader.getInstance().displayImage(item.getLogo(), holder.iv_logo);
        holder.tv_name.setText(item.getName());
        holder.tv_info.setText(item.getInfo());
        holder.tv_money.setText(item.getMoney());
    }
}
