package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WallActivity$ViewHolder$$ViewBinder<T extends WallActivity.ViewHolder>
		implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source)
	{
		target.iv_logo = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131558516, "field 'iv_logo'"), 2131558516, "field 'iv_logo'"));
		target.tv_name = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131558517, "field 'tv_name'"), 2131558517, "field 'tv_name'"));
		target.tv_info = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131558585, "field 'tv_info'"), 2131558585, "field 'tv_info'"));
		target.tv_money = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131558520, "field 'tv_money'"), 2131558520, "field 'tv_money'"));
		target.v_divider = ((View)finder.findRequiredView(source, 2131558634, "field 'v_divider'"));
	}

	@Override
	public void unbind(T target)
	{
		target.iv_logo = null;
		target.tv_name = null;
		target.tv_info = null;
		target.tv_money = null;
		target.v_divider = null;
	}
}
