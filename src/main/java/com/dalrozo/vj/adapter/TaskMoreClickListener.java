/*
 * Handles a tap on the load-more footer by swapping its text for a progress bar, advancing the
 * activity's refreshPage and asking the activity to load the list.
 */
package com.dalrozo.vj.adapter;

import android.view.View;

import com.dalrozo.vj.activity.QdiActivity;

class TaskMoreClickListener implements View.OnClickListener {
	
	private final TaskHolder holder;
	
	TaskMoreClickListener(TaskAdapter taskAdapter, TaskHolder taskHolder) {
		this.taskAdapter = taskAdapter;
		this.holder = taskHolder;
	}

	@Override
	public void onClick(View v) {
		holder.taskLoadText.setVisibility(View.GONE);
		holder.taskProgressBar.setVisibility(View.VISIBLE);
		this.taskAdapter.activity.refreshPage++;
		QdiActivity activity = this.taskAdapter.activity;
		activity.loadList(1);
	}

	final TaskAdapter taskAdapter;
}
