package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.adapter.RecyclerViewHolder;

class WallActivity$ViewHolder
		extends RecyclerViewHolder
{
	final WallActivity activity;
	@Bind(2131558516)
	ImageView iv_logo;
	@Bind(2131558585)
	TextView tv_info;
	@Bind(2131558520)
	TextView tv_money;
	@Bind(2131558517)
	TextView tv_name;
	@Bind(2131558634)
	View v_divider;

	public WallActivity$ViewHolder(WallActivity activity, View view)
	{
		super(view);
		this.activity = activity;
	}
}
