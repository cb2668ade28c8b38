package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.valvora.android.adapter.RecyclerViewHolder;

/**
 * Holder for one entry of the task's image list. It keeps a reference to the activity that owns
 * it.
 */
class DownloadTaskActivity$ImageViewHolder extends RecyclerViewHolder {
        @Bind(2131558634) View v_divider;
        @Bind(2131558635) ImageView iv;
        final DownloadTaskActivity activity;

        public DownloadTaskActivity$ImageViewHolder(DownloadTaskActivity downloadTaskActivity, View view) {
            super(view);
            this.activity = downloadTaskActivity;
        }
    }
