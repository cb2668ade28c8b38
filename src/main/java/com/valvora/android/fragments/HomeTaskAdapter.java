/*
 * Fills the home task list from Task rows and takes all shared state from HomeFragment. The
 * fragment's imageLoader draws the icons, and its loadingView and loadTasks drive paging when the
 * last row shows. A clicked task opens through TaskUtils using the fragment's activity.
 */
package com.valvora.android.fragments;

import android.view.View;

import com.valvora.android.activities.BaseActivity;
import com.valvora.android.adapter.BaseListAdapter;
import com.valvora.android.adapter.ListViewHolder;
import com.valvora.android.models.Task;
import com.valvora.android.util.TaskUtils;

class HomeTaskAdapter extends BaseListAdapter<Task, HomeFragment.ViewHolder> {

	final HomeFragment homeFragment;

	HomeTaskAdapter(HomeFragment homeFragment, int layoutResource) {
		super(layoutResource);
		this.homeFragment = homeFragment;
	}

	@Override
	protected ListViewHolder createViewHolder(View column) {
		return new HomeFragment.ViewHolder(homeFragment, column);
	}

	@Override
	protected void onLastItemShown() {
		super.onLastItemShown();
		// Asks for the next page until the last one has come; the fragment's loading flag blocks a
		// second loadTasks call while the current load runs.
		if (!homeFragment.loadingView.isFinished()) {
			homeFragment.loadingView.showLoading();
			homeFragment.loadTasks();
		}
	}

	@Override
	public void onItemClick(View v, Task data, int position) {
		// getActivity must return a BaseActivity here, or the cast throws ClassCastException.
		TaskUtils.openTask((BaseActivity) homeFragment.getActivity(), data);
	}

	@Override
	protected void bindViewHolder(HomeFragment.ViewHolder holder, Task entity,
			int position) {
		holder.rootView.setEnabled(TaskUtils.isTaskAvailable(entity));
		homeFragment.imageLoader.displayImage(entity.getIcon(), holder.iv_logo);
		holder.tv_name.setText(entity.getTitle());
		holder.tv_info.setText(entity.getSubtitle());
		holder.tv_money.setText(TaskUtils.getStatusText(entity));
		// Set both ways so a holder bound to an earlier task does not keep that task's over
		// marker.
		holder.v_over.setVisibility(entity.getStatus() == Task.TASK_STATUS_OVER ? View.VISIBLE : View.GONE);

		// Index 0 is a string resource id for the tag text and index 1 a background resource id,
		// as setText(int) and setBackgroundResource expect.
		int[] style = TaskUtils.getTaskStyle(entity);
		holder.tv_tag.setText(style[0]);
		holder.tv_tag.setBackgroundResource(style[1]);
	}

}
