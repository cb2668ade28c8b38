/*
 * Shows one downloadable app task, fetched by the TaskID extra of the launching intent, and drives
 * its single action button through download, install, open and expiry states. Loading goes from
 * loadTaskInfo to showTaskInfo, which stores task; the click handlers and refreshActionState all
 * dereference task, so they assume that load has succeeded. refreshActionState rebuilds the button
 * label and progress area from task status, install state and the local download record, and
 * onClick then picks what to do by reading that label back. A package receiver, an EventBus
 * subscription and a download listener are released in onDestroy.
 */
package com.valvora.android.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.R;
import com.valvora.android.adapter.BaseListAdapter;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.ListViewHolder;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.ApplyTaskModel;
import com.valvora.android.models.Task;
import com.valvora.android.models.TaskInfoModel;
import com.valvora.android.models.TaskReward;
import com.valvora.android.util.AppUtils;
import com.valvora.android.util.CountdownNotifier;
import com.valvora.android.util.DownloadHelper;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.util.LoggingDownloadListener;
import com.valvora.android.util.Logger;
import com.valvora.android.util.TaskUtils;
import com.valvora.android.views.ContentStatusView;

import rx.Observable;

import org.greenrobot.eventbus.Subscribe;

public class DownloadTaskActivity extends BaseActivity {

    final ImageLoader imageLoader = ImageLoader.getInstance();
    private final Logger logger = new Logger(getClass());
    @Bind(R.id.vg_content) ViewGroup vg_content;
    @Bind(R.id.csv_status) ContentStatusView csv_status;
    @Bind(R.id.iv_logo) ImageView iv_logo;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.tv_download) TextView tv_download;
    @Bind(R.id.tv_size) TextView tv_size;
    @Bind(R.id.tv_money) TextView tv_money;

    @Bind(R.id.vg_rules) ViewGroup vg_rules;
    @Bind(R.id.lv) ListView lv;
    @Bind(R.id.rv) RecyclerView rv;

    @Bind(R.id.tv_content) TextView tv_content;

    @Bind(R.id.tv_action) TextView tv_action;

    @Bind(R.id.vg_progress) ViewGroup vg_progress;
    @Bind(R.id.pb_progress) ProgressBar pb_progress;
    @Bind(R.id.v_progress_action) View v_progress_action;

    /**
     * Passed to every DownloadHelper.download call on this screen and removed again in onDestroy;
     * it is built with a reference to this activity.
     */
    private LoggingDownloadListener downloadListener = new DownloadTaskProgressListener(this);
    /**
     * Registered in onActivityReady for package-added broadcasts and unregistered in onDestroy.
     */
    private BroadcastReceiver packageReceiver = new DownloadTaskInstallReceiver(this);

    /**
     * Reward rows for the rules list; showTaskInfo fills it and uses its emptiness to show or hide
     * vg_rules.
     */
    private BaseListAdapter<TaskReward, RewardViewHolder> rewardAdapter = new DownloadRewardAdapter(this, R.layout.item_download_reward);
    private BaseRecyclerAdapter<String, ImageViewHolder> imageAdapter = new DownloadImageAdapter(this, R.layout.item_download_image);

    /**
     * Null until a load succeeds; only showTaskInfo assigns it, and onEvent may later overwrite
     * its status.
     */
    Task task;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_download_task;
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.download_task_title);

        lv.setAdapter(rewardAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The image list scrolls sideways, using a horizontal linear layout.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(manager);
        rv.setHasFixedSize(true);
        rv.setAdapter(imageAdapter);

        csv_status.setOnFailedClickListener(view -> onRetry(view));
        loadTaskInfo();

        IntentFilter installFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: data URI, and an IntentFilter with no data scheme
        // does not match intents that carry data, so without this scheme the receiver would never
        // fire.
        installFilter.addDataScheme("package");
        registerReceiver(packageReceiver, installFilter);
        EventBusHelper.register(this);
    }

    private void loadTaskInfo() {
        // Content stays hidden while the request runs; only an OK response in showTaskInfo reveals
        // it, while a network error or a non-OK response leaves the status view failed, and its
        // click retries through onRetry.
        vg_content.setVisibility(View.GONE);
        csv_status.showLoading();
        String taskId = getIntent().getStringExtra("TaskID");
        ApiClient.getAdInfo(taskId)
                .compose(bindUntilDestroy())
                .subscribe(model -> showTaskInfo(model), throwable -> showErrorStatus(throwable));

    }

    @OnClick({R.id.tv_action, R.id.v_progress_action, R.id.v_cancel})
    void onClick(View view) {
        // Dispatch order matters: cancel is handled first and never goes through tryApplyTask; any
        // other click first goes through tryApplyTask, and only when that returns false does the
        // id-specific action run.
        int vid = view.getId();
        if (vid == R.id.v_cancel) {
            cancelDownload();
        } else if (tryApplyTask(view)) {
            // do nothing
        } else if (vid == R.id.tv_action) {
            // The label is recomputed before it is read, so the chosen action matches the current
            // install and download state; a disabled button (complete, no time left, installed but
            // not launchable) does nothing.
            refreshActionState();
            if (tv_action.isEnabled()) {
                String action = tv_action.getText().toString();
                // The action is chosen by comparing the visible label to string resources, so
                // changing those strings or the labels set in refreshActionState changes this
                // choice; any other label, such as download, starts a download.
                if (isOpenActionText(action)) {
                    AppUtils.launchApp(task.getPgname());
                    handleExpressCheck();
                } else if (action.equals(getString(R.string.download_task_install))) {
                    AppUtils.installApk(DownloadHelper.getApkPath(task.getTitle()));
                } else {
                    startDownload();
                }
            }
        } else if (vid == R.id.v_progress_action) {
            // Selected means the download is not running: pauseDownload sets it, startDownload
            // clears it, and refreshActionState sets it whenever the record's status is not 3. So
            // a click resumes a selected view and pauses an unselected one.
            if (view.isSelected()) {
                startDownload();
            } else {
                pauseDownload();
            }
        }
    }

    /**
     * When the task status is 1, shows loading, asks the server to apply for the task and returns
     * true; on success onApplyResult runs the same click through onClick again. Any other status
     * returns false so the caller acts at once.
     */
    private boolean tryApplyTask(View view) {
        if (task.getStatus() == 1) {
            startLoading();
            ApiClient.applyTask(task)
                    .compose(bindUntilDestroy())
                    .subscribe(model -> onApplyResult(view, model), throwable -> onLoadFailed(throwable));
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The removal of the download listener is guarded because task stays null if no load
        // succeeded.
        unregisterReceiver(packageReceiver);
        EventBusHelper.unregister(this);
        if (task != null) {
            DownloadHelper.removeListener(task.getAd_url(), task.getTitle(), downloadListener);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluates the button on return to the screen, for example after the installer or the
        // launched app, since install and download state may have changed; skipped until a task
        // has loaded.
        if (task != null) {
            refreshActionState();
        }
    }

    @Subscribe
    public void onEvent(Task task) {
        if (this.task != null && task.getAd_id().equals(this.task.getAd_id())) {
            this.task.setStatus(task.getStatus());
        }
    }


    private void showTaskInfo(TaskInfoModel model) {
        // On a non-OK response the failed status shows the server's error message and the content
        // stays hidden.
        if (model.isResponseOK()) {
            task = model.getInfo();

            // Starts the expiry countdown before the views are filled; when it emits,
            // onTaskExpired redraws the button.
            checkTaskExpiry();

            imageLoader.displayImage(task.getIcon(), iv_logo);
            tv_name.setText(task.getTitle());
            tv_download.setText(getString(R.string.download_task_download_fmt, task.getDownnum()));
            tv_size.setText(task.getPgsize());
            tv_money.setText(getString(R.string.download_task_money_fmt, task.getAd_price()));

            // Rewards and images are appended to their adapters rather than replacing what they
            // already hold.
            rewardAdapter.addItems(task.getSign_json());
            rewardAdapter.notifyDataSetChanged();

            vg_rules.setVisibility(rewardAdapter.isEmpty() ? View.GONE : View.VISIBLE);
            imageAdapter.addItems(task.getAd_images());
            imageAdapter.notifyDataSetChanged();

            tv_content.setText(task.getAd_content());

            // The button state is computed before the content becomes visible, so no stale label
            // is shown.
            refreshActionState();

            vg_content.setVisibility(View.VISIBLE);
            csv_status.showContent();
        } else {
            csv_status.showFailed(model.getErrmsg());
        }
    }

    /**
     * Resets the button to enabled and the progress area to hidden and empty, so each branch sets
     * only what differs. Task status 4 or 5 disables the button with a fixed label; otherwise an
     * installed package decides between launch labels and a disabled installed label; otherwise
     * the local download record decides between progress, install and download.
     */
    final void refreshActionState() {
        tv_action.setEnabled(true);
        vg_progress.setVisibility(View.GONE);
        pb_progress.setProgress(0);
        pb_progress.setMax(0);

        int status = task.getStatus();

        if (status == 4) {
            tv_action.setText(R.string.task_status_complete);
            tv_action.setEnabled(false);
        } else if (status == 5) {
            tv_action.setText(R.string.task_status_no_leave_time);
            tv_action.setEnabled(false);
        } else {
            String pgname = task.getPgname();

            if (TaskUtils.isPackageInstalled(pgname)) {
                // installed
                if (TaskUtils.isTagConsistent(pgname)) {
                    // app is launchable
                    if (task.getExpress_time() > 0) {
                        // With an express time above zero, ad type 99 shows the sign label and any
                        // other type the express label; isOpenActionText treats both as launch
                        // labels.
                        tv_action.setText(task.getAd_type() == 99 ? R.string.download_task_sign : R.string.download_task_express);
                    } else {
                        tv_action.setText(R.string.download_task_open);
                    }
                } else {
                    // app cannot be launched
                    tv_action.setText(R.string.download_task_has_install);
                    tv_action.setEnabled(false);
                }
            } else {
                // if task has been downloaded, check it's valid or not
                final String title = task.getTitle();
                if (DownloadHelper.isDownloaded(title)) {
                    final String ad_url = task.getAd_url();
                    final int id = DownloadHelper.generateTaskId(ad_url, title);
                    final int status2 = DownloadHelper.getStatus(id);
                    final boolean downloading = status2 == 1
                            || status2 == 6
                            || status2 == 2
                            || status2 == 3;
                    final int soFarBytes = DownloadHelper.getDownloadedBytes(id);
                    final int totalBytes = DownloadHelper.getTotalBytes(id);
                    // Progress shows when the record's status is 1, 2, 3 or 6, or the file is
                    // partial: 300 of 1000 bytes gives a bar with max 1000 and progress 300, while
                    // 1000 of 1000 with another status falls through to the install check.
                    if (downloading || (soFarBytes > 0 && soFarBytes < totalBytes)) {
                        // task file is downloading or incomplete
                        vg_progress.setVisibility(View.VISIBLE);
                        pb_progress.setMax(totalBytes);
                        pb_progress.setProgress(soFarBytes);
                        // Only status 3 counts as running and gets the listener reattached; every
                        // other progress case leaves the progress action selected so a click
                        // resumes.
                        final boolean running = status2 == 3;
                        v_progress_action.setSelected(!running);
                        if (running) {
                            // reattach the listener to the running download
                            DownloadHelper.download(ad_url, title, downloadListener);
                        }
                    } else {
                        // task file has been downloaded
                        final String path = DownloadHelper.getApkPath(title);
                        // A finished file that fails the tag check against the task's package is
                        // deleted, and the button returns to download.
                        if (TaskUtils.checkApkTag(path, pgname)) {
                            tv_action.setText(R.string.download_task_install);
                        } else {
                            DownloadHelper.deleteApk(title);
                            tv_action.setText(R.string.download_task_download);
                        }
                    }
                } else {
                    tv_action.setText(R.string.download_task_download);
                }
            }
        }
    }

    private void showErrorStatus(Throwable throwable) {
        // The throwable is ignored; the failed status always shows the generic network message.
        csv_status.showFailed(getString(R.string.net_error));
    }

    /**
     * Used for the apply request; unlike a load error it keeps the current content and only
     * dismisses the loading indicator started in tryApplyTask.
     */
    private void onLoadFailed(Throwable throwable) {
        showToast(R.string.net_error);
        dismissProgress();
    }

    private void onRetry(View view) {
        loadTaskInfo();
    }

    /**
     * createCountdown returns null when no countdown applies, and then nothing is subscribed;
     * onApplyResult calls this again after a successful apply.
     */
    private void checkTaskExpiry() {
        Observable observable = TaskUtils.createCountdown(this, task);
        if (observable != null) {
            observable.subscribe(result -> onTaskExpired(result), throwable -> onExpireCalcError(throwable));
        }
    }

    /**
     * Redraws the button, which reads the task's current status, so an expired task shows its new
     * label.
     */
    private void onTaskExpired(Object result) {
        refreshActionState();
        logger.info("任务已过期");
    }

    private void onExpireCalcError(Object throwable) {
        logger.info("任务过期计算过程中发生错误");
    }

    /**
     * Clears the selected flag so the next progress-action click pauses.
     */
    private void startDownload() {
        DownloadHelper.download(task.getAd_url(), task.getTitle(), downloadListener);
        vg_progress.setVisibility(View.VISIBLE);
        v_progress_action.setSelected(false);
    }

    /**
     * The download id is derived from the ad URL and title, the same pair refreshActionState and
     * cancelDownload use, so all three address the same download.
     */
    private void pauseDownload() {
        int id = DownloadHelper.generateTaskId(task.getAd_url(), task.getTitle());
        DownloadHelper.pauseTask(id);
        v_progress_action.setSelected(true);
    }

    /**
     * Pauses before deleting the file, then rebuilds the button from whatever state the helper
     * reports afterwards.
     */
    private void cancelDownload() {
        String title = task.getTitle();
        int id = DownloadHelper.generateTaskId(task.getAd_url(), title);
        DownloadHelper.pauseTask(id);
        DownloadHelper.deleteApk(title);
        refreshActionState();
    }

    /**
     * These three labels all mean an installed, launchable app, and onClick launches it for any of
     * them.
     */
    final boolean isOpenActionText(String text) {
        return text.equals(getString(R.string.download_task_open)) || text.equals(getString(R.string.download_task_sign)) || text.equals(getString(R.string.download_task_express));
    }

    /**
     * Success restarts the expiry countdown and replays the click, and failure shows the server
     * message; the loading indicator is dismissed either way.
     */
    private void onApplyResult(View view, ApplyTaskModel model) {
        if (model.isResponseOK()) {
            checkTaskExpiry();
            onClick(view);
        } else {
            showMessage(model.getErrmsg());
        }
        dismissProgress();
    }

    /**
     * Acts only for tasks with an express time. openUsageAccessSettings runs only when
     * hasUsageAccess returns true, and when both return true a permission toast is shown;
     * otherwise the task is handed to CountdownNotifier as pending.
     */
    final void handleExpressCheck() {
        if (task.getExpress_time() > 0) {
            if (AppUtils.hasUsageAccess(this) && AppUtils.openUsageAccessSettings(this)) {
                showToast(R.string.download_task_permission);
            } else {
                CountdownNotifier.addPendingTask(task);
            }
        }
    }

    /**
     * Holder for one image row; the generated binder fills its view fields, and it keeps the
     * owning activity.
     */
    static class ImageViewHolder extends RecyclerViewHolder {
            @Bind(R.id.v_divider) View v_divider;
            @Bind(R.id.iv) ImageView iv;
            final DownloadTaskActivity activity;

            public ImageViewHolder(DownloadTaskActivity downloadTaskActivity, View view) {
                super(view);
                this.activity = downloadTaskActivity;
            }
        }

    /**
     * Holder for one reward row, filled the same way as ImageViewHolder.
     */
    static class RewardViewHolder extends ListViewHolder {
            @Bind(R.id.tv_name) TextView tv_name;
            @Bind(R.id.tv_money) TextView tv_money;
            final DownloadTaskActivity activity;

            public RewardViewHolder(DownloadTaskActivity downloadTaskActivity, View view) {
                super(view);
                this.activity = downloadTaskActivity;
            }
        }
}
