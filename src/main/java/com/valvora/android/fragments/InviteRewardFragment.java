/*
 * Loads a paged list of invite rewards into a RecyclerView. loadPage requests the current page for
 * the type read from the arguments. showResult or showError then updates the full-screen status
 * view on the first page, or the PageLoadingView set as the adapter's header on later pages. Both
 * clear the loading flag. The retry handlers on those two views call loadPage again.
 */
package com.valvora.android.fragments;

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
import com.valvora.android.models.InviteReward;
import com.valvora.android.models.InviteRewardModel;
import com.valvora.android.views.ContentStatusView;
import com.valvora.android.views.PageLoadingView;

import java.util.List;

public class InviteRewardFragment extends BaseFragment {
    private BaseRecyclerAdapter<InviteReward, ViewHolder> adapter =
            new InviteRewardAdapter(this, R.layout.item_invite_reward);

    PageLoadingView pageLoading;

    @Bind(R.id.rv) RecyclerView rv;
    @Bind(R.id.csv_status) ContentStatusView csv_status;

    /**
     * page is the next page to fetch, starting at 1, and it only advances on a successful
     * response, so a retry asks for the same page again. avgPage is the type sent with every
     * request.
     */
    private int page = 1, avgPage;
    /**
     * Set while a request is outstanding, so loadPage ignores further calls until showResult or
     * showError runs.
     */
    private boolean loading = false;

    void onStatusRetry(View v) {
        csv_status.showLoading();
        loadPage();
    }

    void showResult(InviteRewardModel meta) {
        if (meta.isResponseOK()) {
            List<InviteReward> data = meta.getList();
            // Ten items count as a full page. For example, a first page of 10 items installs the
            // loading view and moves page to 2. A later page of 4 items then marks the end.
            if (data.size() < 10) {
                pageLoading.showEnd(getString(R.string.text_invite_reward_end));
            }
            adapter.addItems(data);
            if (page == 1 && data.size() >= 10) {
                adapter.setHeaderView(pageLoading);
            }
            adapter.notifyDataSetChanged();
            // An empty first page shows the empty message instead of the list. An empty later page
            // still shows content, after showing the end marker above.
            if (page == 1 && data.isEmpty()) {
                csv_status.showEmpty(getString(R.string.text_empty_invite_reward));
            } else {
                csv_status.showContent();
            }
            page++;
        } else {
            String message = getString(R.string.text_network_failed);
            // A failure on the first page replaces the whole screen with a retryable message.
            // Later failures appear only in the paging view, so loaded items stay visible.
            if (page == 1) {
                csv_status.showFailed(message);
            } else {
                pageLoading.showFailed(message);
            }
        }

        loading = false;
    }

    void showError(Throwable e) {
        if (page == 1) {
            csv_status.showFailed(getString(R.string.text_network_failed));
        } else {
            pageLoading.showFailed(getString(R.string.text_network_failed));
        }

        loading = false;
    }

    void onPageRetry(View v) {
        pageLoading.showLoading();
        loadPage();
    }

    final void loadPage() {
        if (!loading) {
            loading = true;
            ApiClient.getInviteReward(avgPage, page).compose(bindUntilDestroy())
                    .subscribe(this::showResult, this::showError);
        }
    }

    @Override protected void initViews(View contentView, Bundle state) {
        // getArguments must not be null; a missing "Type" entry falls back to 1.
        avgPage = getArguments().getInt("Type", 1);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        // pageLoading must exist before loadPage runs, because showResult may call showEnd on it
        // for the very first page.
        pageLoading = new PageLoadingView(getActivity());
        pageLoading.setOnFailedClickListener(this::onPageRetry);
        csv_status.setOnFailedClickListener(this::onStatusRetry);

        loadPage();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_list_with_mask;
    }

    static class ViewHolder extends RecyclerViewHolder {
        @Bind(R.id.iv_avatar) ImageView iv_avatar;
        @Bind(R.id.tv_name) TextView tv_name;
        @Bind(R.id.tv_money) TextView tv_money;
        @Bind(R.id.tv_date) TextView tv_date;
        @Bind(R.id.v_divider) View v_divider;

        /*unused*/final InviteRewardFragment fragment;

        public ViewHolder(InviteRewardFragment fragment, View v) {
            super(v);
            this.fragment = fragment;
        }
    }
}
