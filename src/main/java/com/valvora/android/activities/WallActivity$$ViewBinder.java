/*
 * Binds WallActivity's rv_wall list and csv_status view after the base activity's bindings, and
 * clears both on unbind so the activity holds no view references afterwards.
 */
package com.valvora.android.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;
import com.valvora.android.views.ContentStatusView;

public class WallActivity$$ViewBinder<T extends WallActivity>
		extends BaseActivity$$ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source)
	{
		super.bind(finder, target, source);
		// If either view is missing from the layout, findRequiredView throws and names the field
		// in the message.
		target.rv_wall = finder.castView(finder.findRequiredView(source, R.id.rv_wall, "field 'rv_wall'"), R.id.rv_wall, "field 'rv_wall'");
		target.csv_status = finder.castView(finder.findRequiredView(source, R.id.csv_status, "field 'csv_status'"), R.id.csv_status, "field 'csv_status'");
	}

	@Override
	public void unbind(T target)
	{
		super.unbind(target);
		target.rv_wall = null;
		target.csv_status = null;
	}
}
