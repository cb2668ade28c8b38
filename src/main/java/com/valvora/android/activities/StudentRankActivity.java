/*
 * Shows the student invite ranking as a vertical list. onActivityReady sets up the RecyclerView
 * and the status view, then requests the ranking. handleRankResult either fills the adapter or
 * shows an empty or failed state. A tap on the failed state reloads through retry.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.StudentRank;
import com.valvora.android.models.StudentRankModel;
import com.valvora.android.views.ContentStatusView;

import java.util.List;

public class StudentRankActivity extends BaseActivity {
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.csv_status)
    ContentStatusView csv_status;
    /**
     * Created with the row layout when the activity is constructed, and attached to rv in
     * onActivityReady.
     */
    private BaseRecyclerAdapter<StudentRank, ViewHolder> adapter = new StudentRankAdapter(this, R.layout.item_rank_student);

    void retry(View view) {
        csv_status.showLoading();
        releaseWakeLock();
    }

    void handleRankResult(StudentRankModel model) {
        if (model.isResponseOK()) {
            List<StudentRank> list = model.getList();
            // An empty list shows a dedicated message in the status view instead of an empty list.
            if (list.isEmpty()) csv_status.showEmpty(getString(R.string.tips_no_student_rank));
            else {
                // notifyDataSetChanged follows addItems so the list redraws with the new rows
                // before the content is shown.
                adapter.addItems(list);
                adapter.notifyDataSetChanged();
                csv_status.showContent();
            }
        } else csv_status.showFailed(model.getErrmsg());
    }

    /**
     * Every request error is reported as a no-network failure.
     */
    void showRankError(Throwable t) {
        csv_status.showFailed(getString(R.string.data_failed_no_net));
    }

    private void releaseWakeLock() {
        ApiClient.getInviteRanking()
                .compose(bindUntilDestroy())
                .subscribe(this::handleRankResult, this::showRankError);
    }

    @Override
    protected void onActivityReady(Bundle state) {
        setTitle(R.string.title_activity_student_rank);
        // Tells RecyclerView that adapter changes do not change its own size.
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        csv_status.setOnFailedClickListener(this::retry);
        releaseWakeLock();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_rank;
    }

    static class ViewHolder extends RecyclerViewHolder {
        final StudentRankActivity activity;
        @Bind(R.id.iv_rank)
        ImageView iv_rank;
        @Bind(R.id.tv_rank)
        TextView tv_rank;
        @Bind(R.id.iv_avatar)
        ImageView iv_avatar;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_money)
        TextView tv_money;

        public ViewHolder(StudentRankActivity activity, View v) {
            super(v);
            this.activity = activity;
        }
    }
}
