/*
 * Binds WallRankActivity's rv_rank list and csv_status view on top of the base activity's
 * bindings, and clears them again on unbind.
 */
package com.valvora.android.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.valvora.android.R;
import com.valvora.android.views.ContentStatusView;

public class WallRankActivity$$ViewBinder<T extends WallRankActivity>
		extends BaseActivity$$ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source)
	{
		super.bind(finder, target, source);
		// findRequiredView throws when an id is absent, so the layout must contain both views.
		target.rv_rank = finder.castView(finder.findRequiredView(source, R.id.rv_rank, "field 'rv_rank'"), R.id.rv_rank, "field 'rv_rank'");
		target.csv_status = finder.castView(finder.findRequiredView(source, R.id.csv_status, "field 'csv_status'"), R.id.csv_status, "field 'csv_status'");
	}

	@Override
	public void unbind(T target)
	{
		super.unbind(target);
		target.rv_rank = null;
		target.csv_status = null;
	}
}
