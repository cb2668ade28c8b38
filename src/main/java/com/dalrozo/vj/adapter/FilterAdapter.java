/*
 * Renders a list of UserInfo entries as single text rows showing each entry's title. Valid entries
 * get a blue background with white text; the others get a bar background with gray text. setItems
 * swaps the list and redraws it, and getView reuses rows through a holder kept in the view tag.
 */
package com.dalrozo.vj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalrozo.vj.model.UserInfo;
import com.dalrozo.vj.utils.ResourceUtils;

import java.util.ArrayList;

public class FilterAdapter extends BaseAdapter {

	/**
	 * Never null: the constructor and setItems both replace a null argument with an empty list, so
	 * getCount returns 0 instead of failing.
	 */
	private ArrayList<UserInfo> items;
	private Context context;

	public FilterAdapter(Context context, ArrayList<UserInfo> items) {
		this.context = context;
		if (items != null) {
			this.items = items;
		} else {
			this.items = new ArrayList<UserInfo>();
		}
	}

	public void setItems(ArrayList<UserInfo> items) {
		if (items != null) {
			this.items = items;
		} else {
			this.items = new ArrayList<UserInfo>();
		}
		// Without this call, the attached list view keeps drawing the old rows and the old count.
		notifyDataSetChanged();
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

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SecondaryTextHolder holder = null;
		// A row is inflated only when no recycled view is passed in. Its holder is cached as the
		// tag, so later binds skip the view lookup.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					ResourceUtils.getLayoutId(context, "vj_item_xingxu"), null);
			holder = new SecondaryTextHolder();
			holder.textView = (TextView) convertView.findViewById(ResourceUtils
					.getViewId(context, "tv"));
			convertView.setTag(holder);
		} else {
			holder = (SecondaryTextHolder) convertView.getTag();
		}
		UserInfo userInfo = this.items.get(position);
		String text = userInfo.getTitle();
		holder.textView.setText(text);
		// Both branches set the background and the text color, so a recycled row never keeps the
		// other state's styling.
		if (userInfo.isValid()) {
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
