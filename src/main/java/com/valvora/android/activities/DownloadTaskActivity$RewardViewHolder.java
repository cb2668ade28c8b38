package com.valvora.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.adapter.ListViewHolder;

/**
 * List row holder for one TaskReward. It keeps a reference to the activity that owns it.
 */
class DownloadTaskActivity$RewardViewHolder extends ListViewHolder {
        @Bind(2131558517) TextView tv_name;
        @Bind(2131558520) TextView tv_money;
        final DownloadTaskActivity activity;

        public DownloadTaskActivity$RewardViewHolder(DownloadTaskActivity downloadTaskActivity, View view) {
            super(view);
            this.activity = downloadTaskActivity;
        }
    }
