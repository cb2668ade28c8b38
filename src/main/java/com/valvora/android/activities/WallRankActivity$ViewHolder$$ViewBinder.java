/*
 * Fills one rank row's ViewHolder with its logo, name, info, money and divider views and clears
 * them on unbind. As a row binder, it calls no base binder.
 */
package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class WallRankActivity$ViewHolder$$ViewBinder<T extends WallRankActivity.ViewHolder>
		implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source)
	{
		target.iv_logo = finder.castView(finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo'"), R.id.iv_logo, "field 'iv_logo'");
		target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
		target.tv_info = finder.castView(finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'"), R.id.tv_info, "field 'tv_info'");
		target.tv_money = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
		// The divider needs no cast because the field is a plain View; every id must exist in the
		// row layout, or bind throws.
		target.v_divider = ((View)finder.findRequiredView(source, R.id.v_divider, "field 'v_divider'"));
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
