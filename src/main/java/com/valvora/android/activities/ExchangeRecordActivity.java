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

/**
 * Paged list of exchange records. Pages start at 1, and a page with fewer than 10 items marks the
 * end.
 */
public class ExchangeRecordActivity extends BaseActivity {

    PageLoadingView pageLoadingView;
    @Bind(R.id.rv) RecyclerView rv;
    @Bind(R.id.csv_status) ContentStatusView csv_status;
    private int page = 1;
    /**
     * Guards against overlapping requests. Both the success and error handlers reset it.
     */
    private boolean loading = false;
    private BaseRecyclerAdapter<ExchangeRecord, ViewHolder> recordAdapter = new ExchangeRecordAdapter(this, 2130903113);

    @Override
    protected int getLayoutId() {
        return 2130903072;
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(2131099849);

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

    /**
     * Does nothing while a request is in flight, so repeated retries cannot fetch the same page
     * twice.
     */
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
                pageLoadingView.showEnd(getString(2131100075));
            }

            recordAdapter.addItems(list);

            // The load-more row is attached only after a full first page, so a short first page
            // never shows it.
            if (page == 1 && list.size() >= 10) {
                recordAdapter.setHeaderView(pageLoadingView);
            }

            recordAdapter.notifyDataSetChanged();

            // The empty state appears only when the first page has no items.
            if (page == 1 && list.isEmpty()) {
                csv_status.showEmpty(getString(2131099848));
            } else {
                csv_status.showContent();
            }
            // The page advances only on success, so a failed page is retried with the same number.
            page++;
        } else {
            String msg = getString(2131100050);
            if (page == 1) {
                csv_status.showFailed(msg);
            } else {
                pageLoadingView.showFailed(msg);
            }
        }
        loading = false;
    }

    /**
     * A failure on page 1 goes to the full-screen status view; later failures go to the footer.
     */
    void onRecordsError(Throwable throwable) {
        if (page == 1) {
            String msg = getString(2131100050);
            csv_status.showFailed(msg);
        } else {
            String msg = getString(2131100050);
            pageLoadingView.showFailed(msg);
        }
        loading = false;
    }

    void onPageRetry(View view) {
        pageLoadingView.showLoading();
        loadRecords();
    }

    /**
     * Row holder for one ExchangeRecord, with divider, name, amount, date and status views. It keeps a
     * reference to the activity that owns it.
     */
    static class ViewHolder extends RecyclerViewHolder {
            @Bind(2131558634) View v_divider;
            @Bind(2131558517) TextView tv_name;
            @Bind(2131558520) TextView tv_money;
            @Bind(2131558543) TextView tv_date;
            @Bind(2131558586) TextView tv_status;
            final ExchangeRecordActivity activity;

            public ViewHolder(ExchangeRecordActivity exchangeRecordActivity, View view) {
                super(view);
                this.activity = exchangeRecordActivity;
            }
        }
}
