/*
 * Binds exchange records into list rows and turns the list's header into a load-more control,
 * working through the owning ExchangeRecordActivity. Each row shows a record's title, money, time
 * and status. A header click asks the activity for the next page through its paging view and
 * loadRecords.
 */
package com.valvora.android.activities;

import android.view.View;

import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.models.ExchangeRecord;

class ExchangeRecordAdapter extends BaseRecyclerAdapter<ExchangeRecord, ExchangeRecordActivity.ViewHolder> {

	final ExchangeRecordActivity activity;

	ExchangeRecordAdapter(ExchangeRecordActivity activity, int headerViewResourceId) {
		super(headerViewResourceId);
		this.activity = activity;
	}

	@Override
	protected RecyclerViewHolder newHolder(View view, int viewType) {
		return new ExchangeRecordActivity.ViewHolder(this.activity, view);
	}

	@Override
	protected void bindItem(ExchangeRecordActivity.ViewHolder holder, ExchangeRecord item, int position, int viewType) {
		// The first row hides its divider so no line sits above the top entry; every row after it
		// shows one.
		holder.v_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
		holder.tv_name.setText(item.getTitle());
		holder.tv_money.setText(item.getMoney());
		holder.tv_date.setText(item.getTime());
		holder.tv_status.setText(item.getStatus());
	}

	@Override
	protected void onHeaderClick() {
		super.onHeaderClick();
		// Asks for the next page until the last one has come; a load already running is skipped
		// by the activity's loading flag.
		if (!this.activity.pageLoadingView.isFinished()) {
			this.activity.pageLoadingView.showLoading();
			this.activity.loadRecords();
		}
	}

}
