/*
 * Shows the user's reward records as a paged list. The page counter starts at 1 and is advanced
 * only after a successful response, and the loading flag lets just one request run at a time.
 * Failures on the first page go to the full-screen status view, and later failures go to the
 * PageLoadingView. That same view signals the end of data when a page holds fewer than 10 records.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.RewardRecord;
import com.valvora.android.models.RewardRecordModel;
import com.valvora.android.views.ContentStatusView;
import com.valvora.android.views.PageLoadingView;

import java.util.List;

public class RewardRecordActivity extends BaseActivity {

    @Bind(R.id.csv_status)
    ContentStatusView csv_status;
    @Bind(R.id.rv)
    RecyclerView rv;
    /**
     * Created in code, not bound from the layout. It is added to the adapter as a header only when
     * the first page is full.
     */
    PageLoadingView pageLoadingView;

    /**
     * The next page to request. It stays unchanged after a failure, so a retry asks for the same
     * page again.
     */
    private int page = 1;
    /**
     * Set while a request is in flight. Both showRecords and showError reset it, so a new request
     * can start afterwards.
     */
    private boolean loading = false;
    private BaseRecyclerAdapter<RewardRecord, ViewHolder> adapter =
            new RewardRecordAdapter(this, R.layout.item_list_reward_record);

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.title_reward_record);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        pageLoadingView = new PageLoadingView(this);
        pageLoadingView.setOnFailedClickListener(this::retryLoadMore);
        csv_status.setOnFailedClickListener(this::reload);

        releaseWakeLock();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_item_list;
    }

    /**
     * Full-screen retry after a failed first page. It shows loading first, because releaseWakeLock
     * does not change the status view.
     */
    void reload(View view) {
        csv_status.showLoading();
        releaseWakeLock();
    }

    /**
     * Retry from the PageLoadingView after a later page failed. The page number is unchanged, so
     * the same page is requested.
     */
    void retryLoadMore(View view) {
        pageLoadingView.showLoading();
        releaseWakeLock();
    }

    void showRecords(RewardRecordModel model) {
        if (model.isResponseOK()) {
            List<RewardRecord> list = model.getList();
            // Fewer than 10 rows is taken as the last page, so a page of 7 rows shows the no-more
            // message.
            if (list.size() < 10) {
                // 如果已经没有分页数据
                pageLoadingView.showEnd(getString(R.string.page_no_more));
            }
            adapter.addItems(list);
            // Only a first page of 10 or more rows adds the PageLoadingView. A short first page
            // never gets it.
            if (page == 1) {
                if (list.size() >= 10) {
                    adapter.setHeaderView(pageLoadingView);
                }
            }
            adapter.notifyDataSetChanged();

            // An empty first page shows the empty state, while an empty later page still shows the
            // content that is already loaded.
            if (page == 1 && list.isEmpty()) {
                csv_status.showEmpty(getString(R.string.no_data));
            } else {
                csv_status.showContent();
            }
            // The next request asks for page+1, for example page 2 after the first page succeeds.
            page++;
        } else {
            String msg = getString(R.string.connect_error2);
            if (page == 1) {
                csv_status.showFailed(msg);
            } else {
                pageLoadingView.showFailed(msg);
            }
        }
        loading = false;
    }

    /**
     * The error goes to the screen that is visible: the full status view for page 1, or the
     * PageLoadingView for later pages.
     */
    void showError(Throwable error) {
        if (page == 1) {
            csv_status.showFailed(getString(R.string.connect_error2));
        } else {
            pageLoadingView.showFailed(getString(R.string.connect_error2));
        }
        loading = false;
    }

    /**
     * A call made while a request is in flight does nothing, so repeated retries cannot fetch the
     * same page twice.
     */
    final void releaseWakeLock() {
        if (!loading) {
            loading = true;
            ApiClient.getRewardRecord(page)
                    .compose(bindUntilDestroy())
                    .subscribe(this::showRecords, this::showError);
        }
    }

    /**
     * Holds one record row's views, which RewardRecordActivity$ViewHolder$$ViewBinder binds, plus
     * the owning activity.
     */
    static class ViewHolder extends RecyclerViewHolder {

            @Bind(R.id.v_divider)
            View v_divider;
            @Bind(R.id.tv_name)
            TextView tv_name;
            @Bind(R.id.tv_money)
            TextView tv_money;
            @Bind(R.id.tv_date)
            TextView tv_date;

            final RewardRecordActivity activity;

            public ViewHolder(RewardRecordActivity activity, View itemView) {
                super(itemView);
                this.activity = activity;
            }

        }
}
