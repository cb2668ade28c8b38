/*
 * Feeds one list view two kinds of rows: CpaTask entries first, then Item entries. Every row uses
 * a single layout whose task part and item part are shown or hidden per row. getView decides the
 * kind from the index, toggles the two parts, and passes the holder to bindTask or bindTaskItem
 * with an index relative to that list. The context passed in must be a QdiActivity, which the
 * load-more listener uses to fetch the next page. setTasks and setTaskItems only replace the
 * lists, so callers must call notifyDataSetChanged afterwards.
 */
package com.dalrozo.vj.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrozo.vj.activity.QdiActivity;
import com.dalrozo.vj.api.ImageLoaderHelper;
import com.dalrozo.vj.model.CpaTask;
import com.dalrozo.vj.model.Item;
import com.dalrozo.vj.utils.ResourceUtils;

import java.util.ArrayList;

public class TaskAdapter extends BaseAdapter {
	/**
	 * Stays null until setTasks is called. getCount and getView treat null the same as no tasks.
	 */
	private ArrayList<CpaTask> tasks;
	private ArrayList<Item> taskItems;
	private Context context;

	public TaskAdapter(Context context, ArrayList<Item> taskItems) {
		this.context = context;
		// The cast throws ClassCastException unless the context is a QdiActivity.
		// TaskMoreClickListener reads this field.
		activity = (QdiActivity) context;
		if (taskItems != null) {
			this.taskItems = taskItems;
		} else {
			this.taskItems = new ArrayList<Item>();
		}
	}
	
	/**
	 * When false, no task row shows the load-more footer. When true, only the last task row does.
	 */
	public boolean moreVisible = true;

	private void bindTask(int position, TaskHolder holder) {
		CpaTask task = this.tasks.get(position);
		// Only the very first task row shows the task section header.
		if (position == 0) { // -【1】判断是否显示头部
			holder.taskHeader.setVisibility(View.VISIBLE);
		} else {
			holder.taskHeader.setVisibility(View.GONE);
		}
		// 设置图标
		ImageLoaderHelper.displayImage(holder.taskIcon, task.getIconUrl(), context);
		// 设置标题
		holder.taskTitle.setText(task.getTitle());
		// 设置大小
		holder.taskFileSize.setText(task.getFileSize());
		try {
			// The info text is split on a literal "|", which the regex has to escape. "a|b" fills
			// the two info lines with "a" and "b", while a single piece fills only the first line.
			// A failure here, such as a null info, is printed, and the remaining fields are still
			// bound.
			String[] infos = task.getInfo().split("\\|");
			if (infos.length == 1) {
				holder.taskInfo1.setText(infos[0]);
			} else {
				holder.taskInfo1.setText(infos[0]);
				holder.taskInfo2.setText(infos[1]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 安装标示
		holder.taskInstallText.setText(task.getInstallLabel());
		// 设置奖励
		holder.taskReward.setText("+" + task.getReward() + QdiActivity.reward);
		
		// 单位
		holder.itemRevenueUnit.setText(QdiActivity.reward);
		// 设置下载额
		holder.taskDownloadCount.setText(task.getDownloadCount());
		// 设置完成任务数
		holder.taskFinishCount.setText(task.getFinishedCount());
		// 设置点击加载更多
		holder.taskMore.setOnClickListener(new TaskMoreClickListener(this, holder));
	}

	private void bindTaskItem(int position, TaskHolder holder) {
		Item taskItem = this.taskItems.get(position);
		// The item section header appears on the first item row only when tasks come before it.
		// With no tasks, the items stand alone without a header.
		if (position == 0) { // -【1】判断是否显示头部
			holder.itemHeader.setVisibility(View.VISIBLE);
			if (tasks == null || tasks.size() <= 0){
				holder.itemHeader.setVisibility(View.GONE);
			}
		} else {
			holder.itemHeader.setVisibility(View.GONE);
		}
		holder.itemTitle.setText(taskItem.getTitle());// 设置任务名称
		holder.itemReward.setText(taskItem.getReward());// 设置任务获得qb
		holder.itemRevenue.setText(taskItem.getRevenue());
		String roundable = taskItem.getRoundable();// 可否挑战
		// The online state is checked first: "0" shows the coming-soon image and hides the state
		// image and the increment. Otherwise, roundable "0" shows the vj_item_task_qiang image
		// plus the increment unless it is "0", and roundable "1" shows vj_item_task_jin with no
		// increment. The online state must not be null, and neither may roundable once it is
		// reached, or equals throws.
		if (taskItem.getOnlineState().equals("0")) { // 敬请期待任务
			holder.itemComingImage.setVisibility(View.VISIBLE);
			holder.itemStateImage.setVisibility(View.INVISIBLE);
			holder.itemIncrementLayout.setVisibility(View.GONE);
		} else if (roundable.equals("0")) {
			holder.itemComingImage.setVisibility(View.GONE);
			holder.itemStateImage.setVisibility(View.VISIBLE);
			holder.itemStateImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_item_task_qiang")));
			if (taskItem.getIncrement() != null) {
				if (taskItem.getIncrement().equals("0")) {
					holder.itemIncrementLayout.setVisibility(View.GONE);
				} else {
					holder.itemIncrementLayout.setVisibility(View.VISIBLE);
					holder.itemIncrement.setText(taskItem.getIncrement());
				}
			}
		} else if (roundable.equals("1")) { 
			holder.itemComingImage.setVisibility(View.GONE);
			holder.itemStateImage.setVisibility(View.VISIBLE);
			holder.itemStateImage.setImageDrawable(context.getResources().getDrawable(ResourceUtils.getDrawableId(context, "vj_item_task_jin")));
			holder.itemIncrementLayout.setVisibility(View.GONE);
		}
		// Both unit labels come from the static reward label on QdiActivity.
		holder.itemUnit.setText(QdiActivity.reward + "/次");// 设置转化单位
		holder.itemRevenueUnit.setText(QdiActivity.reward);// 设置获得单位
		ImageLoaderHelper.displayImage(holder.itemIcon, taskItem.getIconUrl(), context);
		holder.itemLeftTimes.setText(taskItem.getLeftTimes());
		holder.itemBrowseTimes.setText(taskItem.getBrowseTimes());
		// Each bind attaches a new listener holding this adapter and the current item, so a
		// recycled row never acts on the item it showed before.
		holder.itemStateImage.setOnClickListener(new ItemClickListener(this, taskItem));
	}

	/**
	 * Package-private so that TaskMoreClickListener can raise refreshPage and call loadList on it.
	 */
	QdiActivity activity;

	/**
	 * Neither setter notifies the list, so call notifyDataSetChanged after replacing data. A null
	 * argument becomes an empty list.
	 */
	public void setTaskItems(ArrayList<Item> taskItems) {
		if (taskItems != null) {
			this.taskItems = taskItems;
		} else {
			this.taskItems = new ArrayList<Item>();
		}
	}

	/**
	 * Once this has been called, tasks is never null again; an empty list gives the same layout as
	 * having no tasks.
	 */
	public void setTasks(ArrayList<CpaTask> tasks) {
		if (tasks != null) {
			this.tasks = tasks;
		} else {
			this.tasks =new ArrayList<CpaTask>();
		}
	}

	@Override
	public int getCount() {
		// Tasks and items are counted together, so 3 tasks and 5 items give 8 rows.
		int count = 0;
		if (this.taskItems != null) {
			count = count + this.taskItems.size();
		}
		if (this.tasks != null) {
			count = count + this.tasks.size();
		}
		return count;
	}

	/**
	 * task + taskitem
	 */
	@Override
	public Object getItem(int position) {
		// Positions below the task count map to tasks, and the rest map to items shifted by that
		// count. With 3 tasks, position 4 returns item 1.
		if (this.tasks != null) {
			if (position < this.tasks.size()) {
				return this.tasks.get(position);
			} else {
				return this.taskItems.get(position - this.tasks.size());
			}
		} else {
			if (this.taskItems != null && this.tasks != null) {
				return this.taskItems.get(position - this.tasks.size());
			}
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		TaskHolder holder = null;
		if (convertView == null) {
			// One layout holds both the task part and the item part. All their views are looked up
			// once and cached in the TaskHolder tag.
			convertView = LayoutInflater.from(context).inflate(
					ResourceUtils.getLayoutId(context, "vj_item_qdi"), null);
			holder = new TaskHolder();
			// ------task view-------------------
			holder.taskLayout = (RelativeLayout) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska"));
			holder.itemLayout = (RelativeLayout) convertView
					.findViewById(ResourceUtils.getViewId(context, "taski"));
			holder.taskIcon = (ImageView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_headimg"));
			holder.taskTitle = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_tv_title"));
			holder.taskHeader = (LinearLayout) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_top"));
			holder.taskMore = (LinearLayout) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_more"));
			holder.taskFileSize = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_tv_filesize"));
			holder.taskInfo1 = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_tv_info1"));
			holder.taskInfo2 = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_tv_info2"));
			holder.taskReward = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_reward"));
			holder.taskInstallText = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_anzhuang"));
			holder.taskDownloadCount = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_downloadednu"));
			holder.taskFinishCount = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_overtasknu"));
			holder.taskProgressBar = (ProgressBar) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_progressbar"));
			holder.taskLoadText = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taska_load"));

			// -------taskitem
			// view-------------------------------------------------------
			holder.itemHeader = (LinearLayout) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_top"));
			holder.itemTitle = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_title"));
			holder.itemIcon = (ImageView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_headimg"));
			holder.itemReward = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_reward"));
			holder.itemRevenue = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_reveune"));
			holder.itemUnit = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_unit"));
			holder.itemRevenueUnit = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_unit_reveune"));
			holder.itemStateImage = (ImageView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_stateimg"));
			holder.itemComingImage = (ImageView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_yqw"));
			holder.itemLeftTimes = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_left_times"));
			holder.itemBrowseTimes = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_browser_times"));
			holder.itemIncrement = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_increment"));
			holder.itemIncrementLayout = (LinearLayout) convertView.findViewById(ResourceUtils
					.getViewId(context, "taski_notext"));
			convertView.setTag(holder);
		} else {
			holder = (TaskHolder) convertView.getTag();
		}
		// With 3 tasks, indexes 0 to 2 are task rows and index 3 becomes item 0. With no tasks,
		// every index goes straight to bindTaskItem.
		if (this.tasks!=null && this.tasks.size() > 0) {
			if (this.tasks.size() > index) { //task
				holder.taskLayout.setVisibility(View.VISIBLE);
				holder.itemLayout.setVisibility(View.GONE);
				if(moreVisible){
					// Only the last task row carries the footer, for example index 2 when there
					// are 3 tasks.
					if (this.tasks.size() - 1 == index) { //显示
						holder.taskMore.setVisibility(View.VISIBLE);
					} else { //隐藏
						holder.taskMore.setVisibility(View.GONE);
					}
				}else{
					holder.taskMore.setVisibility(View.GONE);
				}
				// Resets the footer to its idle text, because a recycled row may still show the
				// progress bar from an earlier click.
				holder.taskProgressBar.setVisibility(View.GONE);
				holder.taskLoadText.setVisibility(View.VISIBLE);
				bindTask(index, holder);
			} else {//taskitem
				holder.taskLayout.setVisibility(View.GONE);
				holder.itemLayout.setVisibility(View.VISIBLE);
				bindTaskItem(index - this.tasks.size(), holder);

			}
		} else {
			holder.taskLayout.setVisibility(View.GONE);
			holder.itemLayout.setVisibility(View.VISIBLE);
			bindTaskItem(index, holder);
		}
		return convertView;
	}

}
