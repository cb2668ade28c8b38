/*
 * Drives a set of selectable tabs, one per ExchangeItem, each labelled with the item's name. Only
 * the tab whose position equals the selected index is drawn highlighted. setSelected moves the
 * highlight and redraws, and the rows use the same item layout and colors as the filter list.
 */
package com.dalrozo.vj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrozo.vj.model.ExchangeItem;
import com.dalrozo.vj.utils.ResourceUtils;

import java.util.ArrayList;

public class TabAdapter extends BaseAdapter {

	/**
	 * Starts at 0, so the first tab is highlighted. A value outside 0 to count-1, such as -1,
	 * highlights no tab.
	 */
	private int selected = 0;// 默认选中第一个

	public void setSelected(int selected) {
		this.selected = selected;
		// A redraw is needed because the highlight is decided in getView; without it, the previous
		// tab stays highlighted.
		notifyDataSetChanged();
	}

	private ArrayList<ExchangeItem> items;
	private Context context;

	public TabAdapter(Context context, ArrayList<ExchangeItem> items) {
		this.context = context;
		if (items != null) {
			this.items = items;
		} else {
			this.items = new ArrayList<ExchangeItem>();
		}
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * setBackground needs API 16, and this suppresses the lint check for it.
	 */
	@SuppressLint("NewApi")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		PrimaryTextHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					ResourceUtils.getLayoutId(context, "vj_item_xingxu"), null);
			holder = new PrimaryTextHolder();
			holder.textView = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "tv"));
			convertView.setTag(holder);
		} else {
			holder = (PrimaryTextHolder) convertView.getTag();
		}
		holder.textView.setText(items.get(position).getName());
		// Both branches set the background and the text color, so a recycled view that was once
		// the selected tab is restyled.
		if (selected == position) {
			holder.textView.setBackground(context.getResources().getDrawable(
					ResourceUtils.getDrawableId(context, "vj_task_blue_bg")));
			holder.textView.setTextColor(context.getResources().getColor(
					ResourceUtils.getColorId(context, "vj_white")));
		} else {
			holder.textView.setBackground(context.getResources().getDrawable(
					ResourceUtils.getDrawableId(context, "vj_content_bar_bg")));
			holder.textView.setTextColor(context.getResources().getColor(
					ResourceUtils.getColorId(context, "vj_textgrayno")));
		}

		return convertView;
	}
}
