/*
 * Fills the wall-ranking list. BaseRecyclerAdapter is given the row layout id, creates a
 * WallRankActivity.ViewHolder for each inflated row through newHolder, and calls bindItem with
 * each WallRank and its position.
 */
package com.valvora.android.activities;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.models.WallRank;

/**
 * Rows of the wall ranking: logo, name, info and money.
 */
class WallRankAdapter extends BaseRecyclerAdapter<WallRank, WallRankActivity.ViewHolder> {
    final WallRankActivity activity;

    WallRankAdapter(WallRankActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    protected RecyclerViewHolder newHolder(View v, int viewType) {
        return new WallRankActivity.ViewHolder(activity, v);
    }

    @Override
    protected void bindItem(WallRankActivity.ViewHolder holder, WallRank item, int position, int viewType) {
        // Position 0 hides its divider and every later row shows one, so lines appear only between
        // rows.
        holder.v_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        // The image loader singleton fetches the logo from the string as given and fills the view
        // once it arrives.
        ImageLoader.getInstance().displayImage(item.getLogo(), holder.iv_logo);
        holder.tv_name.setText(item.getName());
        holder.tv_info.setText(item.getInfo());
        holder.tv_money.setText(item.getMoney());
    }
}
