/*
 * Binds a list of image URLs to the rows of DownloadTaskActivity's image list. Each row holder is
 * built around the owning activity, and each image is drawn through that activity's imageLoader.
 */
package com.valvora.android.activities;

import android.view.View;

import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;

class DownloadImageAdapter
        extends BaseRecyclerAdapter<String, DownloadTaskActivity.ImageViewHolder> {

    final DownloadTaskActivity activity;

    DownloadImageAdapter(DownloadTaskActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    protected RecyclerViewHolder newHolder(View view, int type) {
        return new DownloadTaskActivity.ImageViewHolder(activity, view);
    }

    @Override
    protected void bindItem(DownloadTaskActivity.ImageViewHolder viewHolder,
                            String imageUrl, int position, int type) {
        // The divider is hidden only at position 0, so dividers appear between rows but never
        // above the first one.
        viewHolder.v_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        activity.imageLoader.displayImage(imageUrl, viewHolder.iv);
    }
}
