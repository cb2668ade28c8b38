/*
 * Shows the newbie task list. On start it hides the list, shows a loading state and fetches the
 * task data, then turns the response into rows. A successful load stores the model, fills the
 * adapter and, one second later, subscribes the screen to the event bus. A failed load shows an
 * error that fetches again when tapped. Binding and user events then flip completion flags on the
 * stored model and rebuild the rows in place.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.sharesdk.framework.PlatformActionListener;

import com.valvora.android.R;
import com.valvora.android.account.UserBindingInfo;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.NewTaskModel;
import com.valvora.android.models.User;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.views.ContentStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewTaskActivity extends BaseActivity {

    @Bind(R.id.rv)
    RecyclerView rv;

    @Bind(R.id.csv_status)
    ContentStatusView csv_status;

    /**
     * Created once per activity with the row layout; hideProgressIfShowing replaces its whole item
     * list on every refresh.
     */
    private BaseRecyclerAdapter<TaskItem, ViewHolder> adapter = new NewTaskAdapter(this, R.layout.list_item_task);

    /**
     * Null until the first successful fetch; buildItems and both event handlers read it.
     */
    NewTaskModel model;

    PlatformActionListener platformListener = new NewTaskShareListener(this);

    void onRetryClick(View v) {
        releaseWakeLock();
    }

    /**
     * Only a response that passes isResponseOK is kept; otherwise the server's error text goes to
     * the status view, the list stays hidden and model keeps its earlier value.
     */
    void onTasksLoaded(NewTaskModel model) {
        if (model.isResponseOK()) {
            this.model = model;
            hideProgressIfShowing();
            rv.setVisibility(View.VISIBLE);
            csv_status.showContent();
            // Event subscription starts only from this success branch, one second after the rows
            // are shown, so the handlers below find model already set.
            rv.postDelayed(this::registerEventBus, 1000);
        } else {
            csv_status.showFailed(model.getErrmsg());
        }
    }

    /**
     * Any error from the request stream shows a fixed message rather than a server one; tapping
     * the failed state runs onRetryClick, which fetches again.
     */
    void onLoadError(Throwable e) {
        csv_status.showFailed(getString(R.string.http_failed));
    }

    /**
     * The list is hidden first so stale rows do not show under the loading state; bindUntilDestroy
     * ties the request to the activity's lifetime.
     */
    private void releaseWakeLock() {
        rv.setVisibility(View.GONE);
        csv_status.showLoading();
        ApiClient.getNewbieAds().compose(bindUntilDestroy()).subscribe(this::onTasksLoaded, this::onLoadError);
    }

    /**
     * Refills the adapter from model; clearing first keeps rows from doubling when an event
     * triggers this again.
     */
    final void hideProgressIfShowing() {
        adapter.clearItems();
        adapter.addItems(buildItems());
        adapter.notifyDataSetChanged();
    }

    /**
     * The invite row appears only while invited is 0. WeChat binding counts as done for any
     * nonzero value, but each share counts only at exactly 1, so a share flag of 2 shows as not
     * done.
     */
    private List<TaskItem> buildItems() {
        List<TaskItem> items = new ArrayList<>();
        items.add(new TaskItem(this, R.drawable.task_add_wechat, R.string.new_task_wx, R.string.new_task_wx_tips, model.getBind_wechat_money(), model.getBind_wechat() != 0));
        items.add(new TaskItem(this, R.drawable.task_share_wechat, R.string.new_task_share_moment, R.string.new_task_share_moment_tips, model.getShare_wechat_money(), model.getShare_wechat() == 1));
        items.add(new TaskItem(this, R.drawable.task_share_qzone, R.string.new_task_share_qzone, R.string.new_task_share_qzone_tips, model.getShare_qzone_money(), model.getShare_qzone() == 1));
        items.add(new TaskItem(this, R.drawable.task_share_weibo, R.string.new_task_share_sina, R.string.new_task_share_sina_tips, model.getShare_weibo_money(), model.getShare_weibo() == 1));
        if (model.getInvited() == 0) {
            items.add(new TaskItem(this, R.drawable.task_add_inviter, R.string.new_task_code, R.string.new_task_code_tips, model.getInvited_money(), false));
        }
        return items;
    }


    final void registerEventBus() {
        // The delayed call can come after onDestroy unregistered; a destroyed screen stays off the bus.
        if (!isDestroyed()) EventBusHelper.register(this);
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.newbie);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        csv_status.setOnFailedClickListener(this::onRetryClick);
        releaseWakeLock();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_task;
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(UserBindingInfo u) {
        // Acts only on a still-pending WeChat task and an event with a phone bound and a nonzero
        // WeChat value; copying that value makes buildItems mark the task done.
        if (model.getBind_wechat() == 0 && u.bindPhone && u.bindWechat != 0) {
            model.setBind_wechat(u.bindWechat);
            hideProgressIfShowing();
            showToast(R.string.task_bind_wechat_complete);
        }
    }

    @Subscribe
    public void onEvent(User u) {
        if (model.getInvited() == 0 && u.hasFromUser()) {
            // With invited set to 1, buildItems leaves the invite-code row out on this rebuild.
            model.setInvited(1);
            hideProgressIfShowing();
            showToast(R.string.task_invited_complete);
        }
    }

    /**
     * Row holder whose four views are filled by its ButterKnife binder; it also keeps the owning
     * activity.
     */
    static class ViewHolder extends RecyclerViewHolder {

        @Bind(R.id.iv_logo)
        ImageView iv_logo;

        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_tips)
        TextView tv_tips;
        @Bind(R.id.tv_money)
        TextView tv_money;

        final NewTaskActivity activity;

        public ViewHolder(NewTaskActivity activity, View view) {
            super(view);
            this.activity = activity;
        }
    }
}
