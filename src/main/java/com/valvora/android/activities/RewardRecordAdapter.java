/*
 * Recycler adapter that fills reward record rows with a name, a formatted amount and a time, and
 * uses header clicks to show more pages. One activity reference serves the holders it creates, the
 * string formatting and the page loading view.
 */
package com.valvora.android.activities;

import android.view.View;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.models.RewardRecord;

class RewardRecordAdapter extends BaseRecyclerAdapter<RewardRecord, RewardRecordActivity.ViewHolder> {
    final RewardRecordActivity activity;

    // 构造函数，直接调用父类的构造函数
    RewardRecordAdapter(RewardRecordActivity activity, int layoutId) {
        super(layoutId);
        this.activity = activity;
    }

    //实现抽象方法返回ViewHolder
    @Override
    protected RecyclerViewHolder newHolder(View v, int viewType) {
        return new RewardRecordActivity.ViewHolder(activity, v);
    }

    @Override
    protected void bindItem(RewardRecordActivity.ViewHolder holder, RewardRecord item, int position, int viewType) {
        // The first row has no divider, so dividers only separate rows: position 0 hides it and
        // position 1 shows it. Both cases set visibility, because a recycled holder may carry the
        // other state.
        holder.v_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.tv_name.setText(item.getName());
        // The amount goes through the finance_number format resource, so its display pattern lives
        // in resources rather than here.
        holder.tv_money.setText(activity.getString(R.string.finance_number, item.getMoney()));
        holder.tv_date.setText(item.getTime());
    }

    @Override
    protected void onHeaderClick() {
        super.onHeaderClick();
        // Asks for the next page until the last one has come; a load already running is skipped
        // by the activity's loading flag.
        if (!activity.pageLoadingView.isFinished()) {
            activity.pageLoadingView.showLoading();
            activity.releaseWakeLock();
        }
    }
}
