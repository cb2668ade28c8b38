/*
 * Shows the ranking list loaded from ApiClient.getUnionRank, under a plain footer. Each load hides
 * the list and shows progress in csv_status. A successful response adds the rows and reveals the
 * list, while a server error shows its errmsg and a request failure shows a generic message.
 * onRetryClicked runs the same load again.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.WallRank;
import com.valvora.android.models.WallRankModel;
import com.valvora.android.views.ContentStatusView;

public class WallRankActivity extends BaseActivity {

    @Bind(R.id.rv_rank)
    RecyclerView rv_rank;
    @Bind(R.id.csv_status)
    ContentStatusView csv_status;

    /**
     * Built at field initialization with the item_wall_rank row layout; the footer is attached in
     * onActivityReady, before the adapter reaches the list.
     */
    private BaseRecyclerAdapter<WallRank, ViewHolder> adapter = new WallRankAdapter(this, R.layout.item_wall_rank);

    void onRetryClicked(View v) {
        releaseWakeLock();
    }

    void showRankData(WallRankModel model) {
        // On failure, rv_rank stays hidden as the loading step left it, and only the status view
        // changes.
        if (model.isResponseOK()) {
            adapter.addItems(model.getAdlist());
            adapter.notifyDataSetChanged();
            rv_rank.setVisibility(View.VISIBLE);
            csv_status.showContent();
        } else {
            csv_status.showFailed(model.getErrmsg());
        }
    }

    void showError(Throwable error) {
        csv_status.showFailed(getString(R.string.common_load_error));
    }

    private void releaseWakeLock() {
        // Hiding the list first keeps it out of view until showRankData confirms a successful
        // response.
        rv_rank.setVisibility(View.GONE);
        csv_status.showLoading();

        ApiClient.getUnionRank()
                .compose(this.<WallRankModel>bindUntilDestroy())
                .subscribe(
                        WallRankLoadSuccessAction.create(this),
                        WallRankLoadErrorAction.create(this));
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.wall_rank_title);

        rv_rank.setHasFixedSize(true);
        rv_rank.setLayoutManager(new LinearLayoutManager(this));

        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_wall_rank_footer, rv_rank, false);

        adapter.setFooterView(footerView);
        rv_rank.setAdapter(adapter);
        csv_status.setOnFailedClickListener(WallRankClickListener.create(this));

        // The first load runs only after the adapter and the failed-state listener are in place,
        // so even an immediate failure finds its listener set.
        releaseWakeLock();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wall_rank;
    }

    static class ViewHolder
            extends RecyclerViewHolder
    {
        final WallRankActivity activity;
        @Bind(R.id.iv_logo)
        ImageView iv_logo;
        @Bind(R.id.tv_info)
        TextView tv_info;
        @Bind(R.id.tv_money)
        TextView tv_money;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.v_divider)
        View v_divider;

        public ViewHolder(WallRankActivity activity, View view)
        {
            super(view);
            this.activity = activity;
        }
    }
}
