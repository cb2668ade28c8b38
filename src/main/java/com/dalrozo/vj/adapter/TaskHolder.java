/*
 * Plain bag of row views with no logic of its own. Every field is public and stays null until
 * assigned, and only one of its two groups is in view for a given row.
 */
package com.dalrozo.vj.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holder for vj_item_qdi rows, stored as the row tag. A row holds both a CpaTask part (task*) and
 * an Item part (item*); TaskAdapter shows one of them.
 */
class TaskHolder {
	// ------task view-------------------
	public RelativeLayout taskLayout;
	public ImageView taskIcon;
	public TextView taskTitle;
	public LinearLayout taskHeader;
	public LinearLayout taskMore;
	public TextView taskFileSize;
	public TextView taskInfo1;
	public TextView taskInfo2;
	public TextView taskReward;
	public TextView taskInstallText;
	public TextView taskDownloadCount;
	public TextView taskFinishCount;
	/**
	 * The progress bar and its label belong to the task part only; the item part has no progress
	 * view.
	 */
	public ProgressBar taskProgressBar;
	public TextView taskLoadText;
	// ------taskitem view---------------
	public RelativeLayout itemLayout;
	public LinearLayout itemHeader;
	public TextView itemTitle;
	public ImageView itemIcon;
	public TextView itemReward;
	public TextView itemRevenue;
	public TextView itemUnit;
	public TextView itemRevenueUnit;
	/**
	 * The item part has two separate image slots, one for state and one for coming.
	 */
	public ImageView itemStateImage;
	public ImageView itemComingImage;
	public TextView itemLeftTimes;
	public TextView itemBrowseTimes;
	public TextView itemIncrement;
	public LinearLayout itemIncrementLayout;
}
