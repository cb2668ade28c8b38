/*
 * Fills DownloadTaskActivity's reward list from TaskReward items. Each row shows the reward text
 * and money and is enabled only when its reward is complete.
 */
package com.valvora.android.activities;

import android.view.View;

import com.valvora.android.adapter.BaseListAdapter;
import com.valvora.android.adapter.ListViewHolder;
import com.valvora.android.models.TaskReward;

class DownloadRewardAdapter
        extends BaseListAdapter<TaskReward, DownloadTaskActivity.RewardViewHolder> {

    final DownloadTaskActivity activity;

    DownloadRewardAdapter(DownloadTaskActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    @Override
    protected ListViewHolder createViewHolder(View view) {
        return new DownloadTaskActivity.RewardViewHolder(activity, view);
    }

    @Override
    protected void bindViewHolder(DownloadTaskActivity.RewardViewHolder viewHolder, TaskReward taskReward, int position) {
        // Set on every bind from isComplete: true enables the row and false disables it, so the
        // row never keeps a state from an earlier bind.
        viewHolder.rootView.setEnabled(taskReward.isComplete());
        viewHolder.tv_name.setText(taskReward.getText());
        viewHolder.tv_money.setText(taskReward.getMoney());
    }
}
