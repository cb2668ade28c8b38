/*
 * Renders TasksFragment's task list. Each Task row shows an icon loaded with ImageLoader, a title,
 * a subtitle, a status text from TaskUtils and a tag styled by TaskUtils.getTaskStyle. A row click
 * opens the task through TaskUtils.openTask. A header click triggers loading of the next page
 * through the fragment's loadingView and loadTasks.
 */
package com.valvora.android.fragments;

import android.view.View;

import com.valvora.android.activities.BaseActivity;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.models.Task;
import com.valvora.android.util.TaskUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 任务列表的Adapter
 */
class TasksFragmentAdapter extends BaseRecyclerAdapter<Task, TasksFragment.ViewHolder> {
    final TasksFragment fragment;

    TasksFragmentAdapter(TasksFragment fragment, int itemLayout) {
        super(itemLayout);
        this.fragment = fragment;
    }

    @Override
    protected RecyclerViewHolder newHolder(View rootView, int viewType) {
        return new TasksFragment.ViewHolder(fragment, rootView);
    }

    @Override
    protected void onItemClick(View itemView, Task task, int position) {
        // The hosting activity must be a BaseActivity, or this cast throws.
        TaskUtils.openTask((BaseActivity) fragment.getActivity(), task);
    }

    @Override
    protected void onHeaderClick() {
        // The base handling runs before the load check.
        super.onHeaderClick();

        // Asks for the next page until the last one has come; the fragment's loading flag keeps
        // repeated header binds from starting parallel loads.
        if (!fragment.loadingView.isFinished()) {
            fragment.loadingView.showLoading();
            fragment.loadTasks();
        }
    }

    @Override
    protected void bindItem(TasksFragment.ViewHolder holder, Task task, int position, int viewType) {
        // The row's enabled state follows TaskUtils.isTaskAvailable and is reset on every bind, so
        // a recycled holder does not keep a stale state.
        holder.itemView.setEnabled(TaskUtils.isTaskAvailable(task));
        ImageLoader.getInstance().displayImage(task.getIcon(), holder.iv_logo);
        holder.tv_name.setText(task.getTitle());
        holder.tv_info.setText(task.getSubtitle());
        holder.tv_money.setText(TaskUtils.getStatusText(task));
        // Only status 8 shows the overlay. Every other status hides it, which also clears it on
        // recycled holders.
        holder.v_over.setVisibility(task.getStatus() == 8 ? View.VISIBLE : View.GONE);

        // Index 0 holds the tag's text resource id and index 1 its background resource id, so the
        // array needs at least two entries.
        int[] style = TaskUtils.getTaskStyle(task);
        holder.tv_tag.setText(style[0]);
        holder.tv_tag.setBackgroundResource(style[1]);
    }
}
