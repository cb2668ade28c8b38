/*
 * Shows the user's reward summary and a grid of tasks. On start, and on every retry, the content
 * is hidden, a loading state is shown and the exchange summary is requested. A good response fills
 * the amount labels and appends the tasks that filterInstalledTasks returns to the grid. It also
 * toggles the empty view and asks TaskUtils to refresh each task's state. Task objects posted on
 * the event bus refresh single grid items while the activity stays registered, from
 * onActivityReady until onDestroy.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseListAdapter;
import com.valvora.android.adapter.ListViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.RewardInfo;
import com.valvora.android.models.RewardInfoModel;
import com.valvora.android.models.Task;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.util.Logger;
import com.valvora.android.util.TaskUtils;
import com.valvora.android.views.ContentStatusView;

import org.greenrobot.eventbus.Subscribe;

public class RewardActivity extends BaseActivity {

    private final Logger logger = new Logger(getClass());

    @Bind(R.id.csv_status)
    ContentStatusView csv_status;
    @Bind(R.id.vg_content)
    ViewGroup vg_content;
    @Bind(R.id.tv_today)
    TextView tv_today;
    @Bind(R.id.tv_current)
    TextView tv_current;
    @Bind(R.id.tv_total)
    TextView tv_total;
    @Bind(R.id.tv_download)
    TextView tv_download;
    @Bind(R.id.tv_share)
    TextView tv_share;
    @Bind(R.id.tv_drag)
    TextView tv_drag;
    @Bind(R.id.tv_other)
    TextView tv_other;
    @Bind(R.id.gv)
    GridView gv;
    @Bind(R.id.v_empty)
    View v_empty;

    private BaseListAdapter<Task, ViewHolder> adapter = new TaskListAdapter(this, R.layout.item_gv_task);

    /**
     * The adapter is attached before the first fetch so that showReward can fill it. Registration
     * on the event bus comes after the fetch starts, and onDestroy undoes it.
     */
    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.title_reward);
        gv.setAdapter(adapter);
        csv_status.setOnFailedClickListener(this::reload);

        releaseWakeLock();
        EventBusHelper.register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward;
    }

    /**
     * Called from the status view's failed-state click. The clicked view is ignored, and the whole
     * summary is requested again.
     */
    void reload(View view) {
        releaseWakeLock();
    }

    /**
     * 跳转到收益记录
     *
     * @param view
     */
    @OnClick(R.id.tv_side_record)
    public void click(View view) {
        startActivity(new Intent(this, RewardRecordActivity.class));
    }

    /**
     * A model that is not OK shows its own error message in the status view. Errors raised by the
     * request itself go to showError instead.
     */
    void showReward(RewardInfoModel model) {
        if (model.isResponseOK()) {
            RewardInfo info = model.getProfit();

            tv_today.setText(info.getToday());
            tv_total.setText(info.getTotal());
            tv_current.setText(info.getBalance());
            // The four category amounts go through the value_reward format string, while today,
            // total and balance are set as returned.
            tv_download.setText(getString(R.string.value_reward, info.getApp()));
            tv_share.setText(getString(R.string.value_reward, info.getShare()));
            tv_drag.setText(getString(R.string.value_reward, info.getAction()));
            tv_other.setText(getString(R.string.value_reward, info.getOther()));

            // addItems appends to what the adapter already holds, and only the tasks that
            // filterInstalledTasks returns are appended.
            adapter.addItems(TaskUtils.filterInstalledTasks(model.getList()));
            adapter.notifyDataSetChanged();

            // The grid and the empty view are kept mutually exclusive: when no task remains,
            // v_empty shows and the grid is hidden.
            boolean isEmpty = adapter.isEmpty();
            v_empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            gv.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

            // 获取任务状态
            TaskUtils.refreshTasks(this, adapter.getItems(), adapter);

            // The content group is shown only on success, because releaseWakeLock hid it before
            // the request.
            vg_content.setVisibility(View.VISIBLE);
            csv_status.showContent();
        } else {
            csv_status.showFailed(model.getErrmsg());
        }
    }

    /**
     * Any request failure shows the same generic connect_error text, whatever the throwable is.
     */
    void showError(Throwable error) {
        csv_status.showFailed(getString(R.string.connect_error));
    }

    /**
     * Hides the content and shows loading before requesting the summary. The request is composed
     * with bindUntilDestroy() and its result goes to showReward or showError.
     */
    private void releaseWakeLock() {
        vg_content.setVisibility(View.GONE);
        csv_status.showLoading();
        ApiClient.getExchangeSummary()
                .compose(bindUntilDestroy())
                .subscribe(this::showReward, this::showError);
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    /**
     * Each Task posted on the event bus is passed, with the adapter, to TaskUtils.refreshTask.
     */
    @Subscribe
    public void onEvent(Task task) {
        TaskUtils.refreshTask(this, task, adapter);
    }

    /**
     * Holds one grid cell's views, which RewardActivity$ViewHolder$$ViewBinder binds, along with
     * the activity that owns the adapter.
     */
    static class ViewHolder extends ListViewHolder {

            @Bind(R.id.iv_icon)
            ImageView iv_icon;
            @Bind(R.id.tv_name)
            TextView tv_name;
            @Bind(R.id.tv_money)
            TextView tv_money;

            final RewardActivity activity;

            public ViewHolder(RewardActivity activity, View itemView) {
                super(itemView);
                this.activity = activity;
            }

        }
}
