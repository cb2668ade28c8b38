/*
 * Lists the user's exchange records page by page, with a full-screen status view for the first
 * page and a load-more row for later pages. loadRecords requests the current page number, and the
 * success callback advances it only on an OK response, so a failed page is retried with the same
 * number. The loading flag blocks a second request while one is in flight.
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
import com.valvora.android.models.ExchangeRecord;
import com.valvora.android.models.ExchangeRecordModel;
import com.valvora.android.views.ContentStatusView;
import com.valvora.android.views.PageLoadingView;

import java.util.List;

public class ExchangeRecordActivity extends BaseActivity {

    /**
     * Created in onActivityReady and attached to the adapter only after a full first page; its
     * failed-click retries the current page.
     */
    PageLoadingView pageLoadingView;
    @Bind(R.id.rv) RecyclerView rv;
    @Bind(R.id.csv_status) ContentStatusView csv_status;
    /**
     * Next page to request, starting at 1; on page 1 results and errors go to csv_status, and on
     * later pages to pageLoadingView.
     */
    private int page = 1;
    /**
     * Set before each request and cleared in both callbacks, so a retry pressed during a request
     * only shows loading.
     */
    private boolean loading = false;
    private BaseRecyclerAdapter<ExchangeRecord, ViewHolder> recordAdapter = new ExchangeRecordAdapter(this, R.layout.item_exchange_record);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.ex_record_title);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(recordAdapter);
        pageLoadingView = new PageLoadingView(this);
        pageLoadingView.setOnFailedClickListener(view -> onPageRetry(view));
        csv_status.setOnFailedClickListener(view -> onStatusRetry(view));

        loadRecords();
    }

    void onStatusRetry(View view) {
        csv_status.showLoading();
        loadRecords();
    }

    final void loadRecords() {
        if (!loading) {
            loading = true;
            ApiClient.getExchangeRecord(page)
                    .compose(bindUntilDestroy())
                    .subscribe(model -> onRecordsLoaded(model), throwable -> onRecordsError(throwable));
        }
    }

    void onRecordsLoaded(ExchangeRecordModel model) {
        if (model.isResponseOK()) {
            List<ExchangeRecord> list = model.getList();
            // A short page means there is no more data. For example, 7 items switch the load-more row
            // to its no-more message.
            if (list.size() < 10) {
                pageLoadingView.showEnd(getString(R.string.no_more_data));
            }

            recordAdapter.addItems(list);

            // The load-more row is attached only after a full first page, so a short first page
            // never shows it.
            if (page == 1 && list.size() >= 10) {
                recordAdapter.setHeaderView(pageLoadingView);
            }

            recordAdapter.notifyDataSetChanged();

            // An empty first page shows the empty state; an empty later page still shows content,
            // since earlier rows remain.
            if (page == 1 && list.isEmpty()) {
                csv_status.showEmpty(getString(R.string.empty_data));
            } else {
                csv_status.showContent();
            }
            // The page advances even when the list is short or empty.
            page++;
        } else {
            // A non-OK response leaves page unchanged, so a retry asks for the same page.
            String msg = getString(R.string.net_error_click_again);
            if (page == 1) {
                csv_status.showFailed(msg);
            } else {
                pageLoadingView.showFailed(msg);
            }
        }
        loading = false;
    }

    void onRecordsError(Throwable throwable) {
        if (page == 1) {
            String msg = getString(R.string.net_error_click_again);
            csv_status.showFailed(msg);
        } else {
            String msg = getString(R.string.net_error_click_again);
            pageLoadingView.showFailed(msg);
        }
        loading = false;
    }

    void onPageRetry(View view) {
        pageLoadingView.showLoading();
        loadRecords();
    }

    static class ViewHolder extends RecyclerViewHolder {
            @Bind(R.id.v_divider) View v_divider;
            @Bind(R.id.tv_name) TextView tv_name;
            @Bind(R.id.tv_money) TextView tv_money;
            @Bind(R.id.tv_date) TextView tv_date;
            @Bind(R.id.tv_status) TextView tv_status;
            final ExchangeRecordActivity activity;

            public ViewHolder(ExchangeRecordActivity exchangeRecordActivity, View view) {
                super(view);
                this.activity = exchangeRecordActivity;
            }
        }
}
