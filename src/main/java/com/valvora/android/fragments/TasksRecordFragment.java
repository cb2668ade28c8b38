/*
 * Shows the user's task records as one list: a title, then in-progress tasks with installed ones
 * filtered out, then a second title and the finished tasks. After a successful load, a Timer task
 * is scheduled every second. tickCountDown counts each status-2 task down by 1000 ms, moves
 * expired ones to the end as status 5, and redraws the time left in visible rows. Task events from
 * the event bus put a clone of the task at the end of the list. onDestroy cancels the timer and
 * unregisters from the bus.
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
import com.valvora.android.models.Task;
import com.valvora.android.models.TasksRecordModel;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.util.TaskUtils;
import com.valvora.android.views.ContentStatusView;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;
import java.util.Timer;

/**
 * 任务记录
 */
public class TasksRecordFragment extends BaseFragment {

    @Bind(R.id.rv)
    RecyclerView rv;

    @Bind(R.id.csv_status)
    ContentStatusView csv_status;

    /**
     * One Timer per fragment. onDestroy cancels it, and a cancelled Timer cannot schedule new
     * tasks.
     */
    private Timer timer = new Timer();

    /**
     * Title item placed before the in-progress tasks.
     */
    TasksRecordTitleItem oilTitle = new TasksRecordTitleItem(R.string.taskoing, true);

    /**
     * Title item placed before the finished tasks.
     */
    TasksRecordTitleItem hisTitle = new TasksRecordTitleItem(R.string.finish_task, false);

    /**
     * Holds both Task and TasksRecordTitleItem objects, hence Object. It uses two row layouts, one
     * for task rows and one for title rows.
     */
    private BaseRecyclerAdapter<Object, RecyclerViewHolder> adapter = new TasksRecordAdapter(this, new int[]{R.layout.item_task, R.layout.record_title_item}, new int[]{0, -1});

    Runnable countDownRunnable = TasksRecordRefreshRunnable.create(this);

    /**
     * Retry from the failure view; loadRecords hides the list and shows loading again.
     */
    void retryLoad(View v) {
        loadRecords();
    }

    void onRecordsLoaded(TasksRecordModel model) {
        if (model.isResponseOK()) {

            // The sections are appended to whatever the adapter already holds rather than
            // replacing it.
            adapter.addItem(oilTitle);
            // Raw List casts let the Task lists go into the Object adapter.
            adapter.addItems((List) TaskUtils.filterInstalledTasks(model.getOilist()));

            adapter.addItem(hisTitle);
            adapter.addItems((List) model.getHislist());

            adapter.notifyDataSetChanged();

            rv.setVisibility(View.VISIBLE);
            csv_status.showContent();

            // Ticks start 1 s after the load and repeat every 1000 ms, matching the 1000 ms that
            // tickCountDown subtracts each time.
            timer.schedule(new TasksRecordPollTask(this), 1000l, 1000l);
        } else
            csv_status.showFailed(model.getErrmsg());

    }

    /**
     * Any error from the request shows a fixed failure text; the list stays hidden.
     */
    void onLoadError(Throwable e) {
        csv_status.showFailed(getString(R.string.get_rexords_failed));
    }

    private void loadRecords() {
        // The list stays hidden until onRecordsLoaded shows it.
        rv.setVisibility(View.GONE);
        csv_status.showLoading();
        ApiClient.getTaskRecord()
                .compose(bindUntilDestroy())
                .subscribe(TasksRecordTaskAction.create(this), TasksRecordErrorAction.create(this));
    }

    final void tickCountDown() {

        boolean hasComplete = false;

        // Walks backward so that moving an expired task to the end does not shift indexes still to
        // be visited. For example, with 5 items, an expiry at i=2 re-adds the task at index 4,
        // which was already passed, and i=1 is unaffected.
        for (int i = adapter.getDataCount() - 1; i >= 0; i--) {
            Object o = adapter.getItem(i);
            if (o instanceof TasksRecordTitleItem)
                continue;

            Task r = (Task) o;
            // Only status-2 tasks count down. Tasks moved to the end as status 5 are skipped on
            // later ticks.
            if (r.getStatus() != 2)
                continue;

            // For example, a count_down of 2500 becomes 1500, then 500, then -500 on the third
            // tick, which expires the task.
            r.setCount_down(r.getCount_down() - 1000l);

            // An expired task is taken out, set to status 5 and appended at the end. The full list
            // is then redrawn once after the loop.
            if (r.getCount_down() <= 0l) {
                adapter.removeItem(r);
                r.setStatus(5);
                adapter.addItem(r);
                hasComplete = true;

            } else {
                // Only a row that is currently laid out returns a holder; other rows get no text
                // update here.
                ViewHolder holder = (ViewHolder) rv.findViewHolderForAdapterPosition(i);
                if (holder != null)
                    holder.bindMoney(r);
            }

        }

        //通知数据变换
        if (hasComplete)
            adapter.notifyDataSetChanged();
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        // A tap on the failure view reloads the records.
        csv_status.setOnFailedClickListener(TasksRecordClickListener.create(this));
        loadRecords();

        //注册
        EventBusHelper.register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tasks_record;
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops further scheduled ticks once the fragment is being destroyed.
        timer.cancel();
        //反注册
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    //接受
    @Subscribe
    public void onEvent(Task r) {
        // Tasks with ad_type 99 are ignored by this list.
        if (r.getAd_type() == 99)
            return;

        // The adapter gets a clone rather than the event's instance, so later countdown changes go
        // to that copy. The clone is passed to removeItem and then appended at the end.
        r = r.clone();
        adapter.removeItem(r);
        adapter.addItem(r);
        adapter.notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerViewHolder {

        @Bind(R.id.iv_logo)
        ImageView iv_logo;

        @Bind(R.id.tv_name)
        TextView tv_name;

        @Bind(R.id.tv_tag)
        TextView tv_tag;

        @Bind(R.id.tv_info)
        TextView tv_info;

        @Bind(R.id.tv_money)
        TextView tv_money;

        final TasksRecordFragment fragment;


        public ViewHolder(TasksRecordFragment f, View itemView) {
            super(itemView);

            fragment = f;
        }

        //钱数
        public void bindMoney(Task r) {
            // Status-2 tasks show the remaining minutes and seconds through oil_format; other
            // statuses use TaskUtils.getStatusText.
            String line = r.getStatus() == 2 ? fragment.getString(R.string.oil_format, r.getLeaveTotalMinute(), r.getLeaveSecond())
                    : TaskUtils.getStatusText(r);

            tv_money.setText(line);
        }
    }

    /**
     * Holder for the section title rows that sit between the task rows.
     */
    static class TitleViewHolder extends RecyclerViewHolder {

        @Bind(R.id.v_space_top)
        View v_space_top;

        @Bind(R.id.v_space_bottom)
        View v_space_bottom;

        @Bind(R.id.tv_title)
        TextView tv_title;

        @Bind(R.id.v_empty)
        View v_empty;

        final TasksRecordFragment fragment;

        public TitleViewHolder(TasksRecordFragment f, View itemView) {
            super(itemView);

            fragment = f;
        }
    }
}
