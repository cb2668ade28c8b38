/*
 * List adapter for the reward screen's tasks, where each row shows an icon, a title and a price. A
 * tap either opens the task through TaskUtils.openTask or, for three status codes, only shows a
 * toast.
 */
package com.valvora.android.activities;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.R;
import com.valvora.android.adapter.BaseListAdapter;
import com.valvora.android.adapter.ListViewHolder;
import com.valvora.android.models.Task;
import com.valvora.android.util.TaskUtils;

class TaskListAdapter extends BaseListAdapter<Task, RewardActivity.ViewHolder> {
    final RewardActivity activity;

    TaskListAdapter(RewardActivity activity, int mLayoutResId) {
        super(mLayoutResId);
        this.activity = activity;
    }

    @Override
    protected ListViewHolder createViewHolder(View v) {
        return new RewardActivity.ViewHolder(activity, v);
    }

    @Override
    public void onItemClick(View view, Task task, int position) {
        // Statuses 6, 4 and 5 block opening, each with its own toast message. Any other status,
        // for example 0 or 1, falls to default and opens the task.
        switch (task.getStatus()) {
            case 6:
                activity.showToast(R.string.task_toast_task_finish);
                break;
            case 4:
                activity.showToast(R.string.task_toast_must_edit_sample);
                break;
            case 5:
                activity.showToast(R.string.task_toast_visitors_full);
                break;
            default:
                TaskUtils.openTask(activity, task);
        }
    }

    @Override
    protected void bindViewHolder(RewardActivity.ViewHolder holder, Task info, int position) {
        // The icon URL goes straight to ImageLoader, which loads it into the row's image view
        // without blocking binding.
        ImageLoader.getInstance().displayImage(info.getIcon(), holder.iv_icon);
        holder.tv_name.setText(info.getTitle());
        // The price goes through the money_symbol format resource.
        holder.tv_money.setText(activity.getString(R.string.money_symbol, info.getAd_price()));
    }
}
