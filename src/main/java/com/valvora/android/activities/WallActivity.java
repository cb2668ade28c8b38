/*
 * Shows the list of wall ads loaded from ApiClient.getUnionAds, with a footer linking to the rank
 * screen. While loading, the list is hidden and csv_status shows progress. A successful response
 * fills the adapter and reveals the list; a server error or a failed request leaves the list
 * hidden and shows a failure message. onRetryClicked runs the same load again.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.Wall;
import com.valvora.android.models.WallModel;
import com.valvora.android.views.ContentStatusView;

public class WallActivity extends BaseActivity {

    @Bind(R.id.rv_wall)
    RecyclerView rv_wall;
    @Bind(R.id.csv_status)
    ContentStatusView csv_status;

    /**
     * Created in the field initializer with this activity and the item_wall row layout; the footer
     * is attached later, in onActivityReady.
     */
    private BaseRecyclerAdapter<Wall, ViewHolder> adapter = new WallAdapter(this, R.layout.item_wall);

    void onRetryClicked(View v) {
        releaseWakeLock();
    }

    void showWallData(WallModel model) {
        // Only a successful response touches the list. On failure, rv_wall stays hidden from the
        // loading step and the server's errmsg is shown.
        if (model.isResponseOK()) {
            adapter.addItems(model.getAdlist());
            adapter.notifyDataSetChanged();
            rv_wall.setVisibility(View.VISIBLE);
            csv_status.showContent();
        } else {
            csv_status.showFailed(model.getErrmsg());
        }
    }

    void showError(Throwable throwable) {
        // The throwable itself is not shown; every request error gets the same generic load-error
        // text.
        csv_status.showFailed(getString(R.string.common_load_error));
    }

    void openRank(View v) {
        startActivity(new Intent(this, WallRankActivity.class));
    }

    private void releaseWakeLock() {
        // The list is hidden before each request and stays hidden until showWallData sees a
        // successful response.
        rv_wall.setVisibility(View.GONE);
        csv_status.showLoading();

        ApiClient.getUnionAds()
                .compose(this.<WallModel>bindUntilDestroy())
                .subscribe(
                        WallLoadSuccessAction.create(this),
                        WallLoadErrorAction.create(this));
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.wall_title);

        rv_wall.setHasFixedSize(true);
        rv_wall.setLayoutManager(new LinearLayoutManager(this));

        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_wall_footer, rv_wall, false);
        String hint = getString(R.string.wall_view_rank_hint);
        String subhint = getString(R.string.wall_view_rank);
        // wall_view_rank must occur inside wall_view_rank_hint. If the hint is "Tap to view rank"
        // and the subhint "view rank", start is 7 and end is 16, and only that part is coloured. A
        // missing subhint gives start -1, and setSpan throws.
        int start = hint.indexOf(subhint);
        int end = start + subhint.length();

        SpannableString ss = new SpannableString(hint);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#ff6c59"));
        ss.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) footerView.findViewById(R.id.tv_rank_hint)).setText(ss);
        footerView.findViewById(R.id.tv_rank).setOnClickListener(WallItemClickListener.create(this));

        adapter.setFooterView(footerView);

        // The footer is set before the adapter is attached, and the first load starts only after
        // the list and the failed-state listener are wired.
        rv_wall.setAdapter(adapter);
        csv_status.setOnFailedClickListener(WallFooterClickListener.create(this));

        releaseWakeLock();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wall;
    }

    static class ViewHolder
            extends RecyclerViewHolder
    {
        final WallActivity activity;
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

        public ViewHolder(WallActivity activity, View view)
        {
            super(view);
            this.activity = activity;
        }
    }
}
