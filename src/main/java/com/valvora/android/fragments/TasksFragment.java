/*
 * Shows a paged list of tasks of one type, fetched with ApiClient.getAdList, with installed tasks
 * filtered out before display. loadTasks starts a request unless one is already running.
 * onTasksLoaded and onLoadError end it by clearing the loading flag, and they send failures to the
 * full-screen status view on page 1 or to the paging loader on later pages. The page counter
 * advances only after a good response, so any retry asks for the same page again. Task events from
 * the event bus refresh rows through TaskUtils between initViews and onDestroy.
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
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.Task;
import com.valvora.android.models.TaskModel;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.util.TaskUtils;
import com.valvora.android.views.ContentStatusView;
import com.valvora.android.views.PageLoadingView;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 任务（广告）列表
 */
public class TasksFragment extends BaseFragment {

    @Bind(R.id.rv)
    RecyclerView rv;

    @Bind(R.id.csv_status)
    ContentStatusView csv_status;

    /**
     * Task type sent with each request. initViews sets it from the "Type" argument, defaulting to
     * 2.
     */
    private int type;

    /**
     * 1-based number of the next page to request, raised only after a successful response.
     */
    private int page = 1;

    /**
     * Set before each request and cleared by both result handlers, so overlapping calls to
     * loadTasks are dropped.
     */
    private boolean loading = false;//是否正在加载

    /**
     * Paging loader that is attached as the adapter's header view once page 1 is full. It then
     * shows the end, loading and failure states for later pages.
     */
    PageLoadingView loadingView;

    private BaseRecyclerAdapter<Task, ViewHolder> adapter = new TasksFragmentAdapter(this, R.layout.item_task);

    /**
     * Retry from the full-screen failure state: it switches the status view back to loading and
     * requests the unchanged page.
     */
    void retryLoad(View v) {
        csv_status.showLoading();
        loadTasks();
    }

    void onTasksLoaded(TaskModel model) {
        if (model.isResponseOK()) {

            List<Task> list = model.getAdlist();

            // The size check runs on the raw list, before filtering. For example, 10 items of
            // which 3 are installed still count as a full page, while 9 items mark the end.
            if (list.size() < 10)
                loadingView.showEnd(getString(R.string.load_finished));

            // A first page with fewer than 10 items never gets the loader attached.
            if (page == 1 && list.size() >= 10)//第一页不全，不显示加载更多
                adapter.setHeaderView(loadingView);

            // Installed tasks are removed after the paging checks, so they affect the end
            // detection but are never shown.
            list = TaskUtils.filterInstalledTasks(list);

            //没有数据
            if (page == 1 && list.isEmpty()) {
                csv_status.showEmpty(getString(R.string.empty_tips));
            } else
                csv_status.showContent();

            adapter.addItems(list);
            adapter.notifyDataSetChanged();

            // Refresh runs over every item the adapter now holds, not only the ones just added.
            TaskUtils.refreshTasks((BaseActivity) getActivity(), adapter.getItems(), adapter);

            page++;
        } else {
            String msg = getString(R.string.get_task_failed);

            if (page == 1)//第一页
                csv_status.showFailed(msg);
            else
                loadingView.showFailed(msg);

        }
        // Cleared on both branches so that the next loadTasks call is not ignored.
        loading = false;
    }

    /**
     * Handles an error from the request the same way as a failed response. page is left unchanged,
     * so a retry asks for the same page.
     */
    void onLoadError(Throwable e) {

        if (page == 1)//第一页
            csv_status.showFailed(getString(R.string.get_task_failed));
        else
            loadingView.showFailed(getString(R.string.get_task_failed));

        loading = false;
    }

    /**
     * Retry from the paging loader's failure state; loadTasks requests the page that failed.
     */
    void retryLoadMore(View v) {
        loadingView.showLoading();
        loadTasks();
    }

    final void loadTasks() {
        // While a request is in flight, repeated triggers return here and do not fetch the same
        // page twice.
        if (loading) return;

        loading = true;
        ApiClient.getAdList(type, page)
                .compose(bindUntilDestroy())
                .subscribe(TasksFragmentTaskAction.create(this), TasksFragmentErrorAction.create(this));
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        //类型从开启时传入
        type = getArguments().getInt("Type", 2);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        rv.setAdapter(adapter);

        // The loader must exist before the first loadTasks, because onTasksLoaded uses it on page
        // 1's response.
        loadingView = new PageLoadingView(getActivity());
        loadingView.setOnFailedClickListener(TasksFragmentDetailClickListener.create(this));
        csv_status.setOnFailedClickListener(TasksFragmentRefreshClickListener.create(this));

        // First request, for page 1.
        loadTasks();

        //注册
        EventBusHelper.register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tasks;
    }

    @Override
    public void onDestroy() {
        //反注册
        EventBusHelper.unregister(this);
        // Unregistering before super.onDestroy stops Task events from reaching the fragment after
        // it is destroyed.
        super.onDestroy();
    }

    //接受
    @Subscribe
    public void onEvent(Task t) {
        //刷新
        TaskUtils.refreshTask((BaseActivity) getActivity(), t, adapter);
    }

    /**
     * Row holder for item_task, whose fields its ViewBinder fills. It keeps the owning fragment
     * for use while binding.
     */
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

        @Bind(R.id.v_over)
        View v_over;

        final TasksFragment fragment;

        public ViewHolder(TasksFragment f, View itemView) {
            super(itemView);

            fragment = f;
        }
    }
}
