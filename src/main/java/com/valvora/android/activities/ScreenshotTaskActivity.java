/*
 * Shows one screenshot task, loaded by the TaskID intent extra, and lets the user apply for it,
 * cancel it, start it, read its tips and upload a screenshot. Loading runs from releaseWakeLock
 * through getAdInfo to handleTaskInfo. That is the only place the shared task field is set, and it
 * then calls bindTask. Every later action reads that task. bindTask drives the whole screen from
 * the task status. At status 2 it starts a one-second countdown on timer, which is cancelled when
 * an upload returns OK and in onDestroy.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.R;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.ApplyTaskModel;
import com.valvora.android.models.BaseModel;
import com.valvora.android.models.Task;
import com.valvora.android.models.TaskInfoModel;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.views.ContentStatusView;

import java.io.Serializable;
import java.util.Timer;

public class ScreenshotTaskActivity extends BaseActivity {
    /**
     * 上传截图请求码
     */
    private final int requestCode = 10001;
    @Bind(R.id.vg_content)
    ViewGroup vg_content;
    @Bind(R.id.csv_status)
    ContentStatusView csv_status;
    @Bind(R.id.vg_progress)
    ViewGroup vg_progress;
    @Bind(R.id.vg_progress_title)
    ViewGroup vg_progress_title;
    @Bind(R.id.pb_progress)
    ProgressBar pb_progress;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_money)
    TextView tv_money;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_check)
    TextView tv_check;
    @Bind(R.id.tv_level)
    TextView tv_level;
    @Bind(R.id.tv_leave)
    TextView tv_leave;
    @Bind(R.id.tv_info)
    TextView tv_info;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.vg_action)
    ViewGroup vg_action;
    @Bind(R.id.v_upload)
    View v_upload;
    @Bind(R.id.tv_leave_time)
    TextView tv_leave_time;
    /**
     * Shared by bindTask, onActivityResult and onDestroy. A cancelled java.util.Timer accepts no
     * new tasks, and bindTask schedules on it only when status is 2.
     */
    Timer timer = new Timer();
    /**
     * Null until handleTaskInfo succeeds; bindTask and the click branches that build Intents
     * dereference it.
     */
    Task task;

    /**
     * One handler serves all five ids, dispatched by view id. The v_tips, v_start and v_upload
     * branches read task fields to build their Intent.
     */
    @OnClick({R.id.v_tips, R.id.tv_status, R.id.v_cancel, R.id.v_start, R.id.v_upload})
    void click(View view) {
        switch (view.getId()) {
            case R.id.v_tips: {
                startActivity(new Intent(this, WebActivity.class).putExtra("Url", task.getAd_raiders()));
                break;
            }
            case R.id.tv_status: {
                submitTask();
                break;
            }
            case R.id.v_cancel: {
                hideProgressIfShowing();
                break;
            }
            case R.id.v_start: {
                // Ad type 11 opens ad_url in WebActivity; any other type goes to
                // DownloadTaskActivity with the task id.
                if (task.getAd_type() == 11) {
                    startActivity(new Intent(this, WebActivity.class).putExtra("Url", task.getAd_url()));
                } else {
                    startActivity(new Intent(this, DownloadTaskActivity.class).putExtra("TaskID", task.getAd_id()));
                }
                break;
            }
            case R.id.v_upload: {
                // The inputs are cast to Serializable for the extra, so getInputs must return a
                // Serializable object or this throws ClassCastException. The result comes back to
                // onActivityResult under requestCode 10001.
                startActivityForResult(new Intent(this, UploadScreenshotActivity.class).putExtra("TaskID", task.getAd_id()).putExtra("Inputs", (Serializable) task.getInputs()), requestCode);
            }
        }
    }

    /**
     * Registered in onActivityReady as the status view's failed-click listener, so tapping a
     * failed load reruns the full task load.
     */
    void retry(View view) {
        releaseWakeLock();
    }

    /**
     * Runs from the confirmation dialog's positive button. A successful cancelTask finishes the
     * activity through handleBaseResult; a request error only shows a toast.
     */
    void confirmApply(MaterialDialog dialog, DialogAction which) {
        startLoading();
        ApiClient.cancelTask(task)
                .compose(bindUntilDestroy())
                .subscribe(this::handleBaseResult, this::showLoadError);
    }

    /**
     * On success the screen is rebuilt from the task already held; only the model's success flag
     * and error message are read. dismissProgress ends the loading started in submitTask on either
     * branch.
     */
    void handleApplyResult(ApplyTaskModel model) {
        if (model.isResponseOK()) {
            bindTask();
        } else {
            showMessage(model.getErrmsg());
        }
        dismissProgress();
    }

    void handleBaseResult(BaseModel model) {
        if (model.isResponseOK()) finish();
        else showMessage(model.getErrmsg());
        dismissProgress();
    }

    /**
     * Content is made visible only after bindTask has filled it. A server-side failure shows its
     * message in the status view, whose failed click calls retry.
     */
    void handleTaskInfo(TaskInfoModel model) {
        if (model.isResponseOK()) {
            task = model.getInfo();
            bindTask();
            vg_content.setVisibility(View.VISIBLE);
            csv_status.showContent();
        } else csv_status.showFailed(model.getErrmsg());
    }

    void showLoadError(Throwable throwable) {
        showToast(R.string.data_failed);
        dismissProgress();
    }

    /**
     * Left-pads to two digits for the countdown: 5 becomes "05", while 12 stays "12".
     */
    private String padTwoDigits(int second) {
        return second < 10 ? "0" + second : String.valueOf(second);
    }

    void showApplyError(Throwable throwable) {
        showToast(R.string.data_failed);
        dismissProgress();
    }

    /**
     * A request error while loading shows a generic failure in the status view; server errors
     * reach handleTaskInfo instead.
     */
    final void showErrorStatus(Throwable throwable) {
        csv_status.showFailed(getString(R.string.data_failed));
    }

    /**
     * Hides the content and shows loading before the task is fetched by the TaskID extra.
     */
    private void releaseWakeLock() {
        vg_content.setVisibility(View.GONE);
        csv_status.showLoading();
        ApiClient.getAdInfo(getIntent().getStringExtra("TaskID"))
                .compose(bindUntilDestroy())
                .subscribe(this::handleTaskInfo, this::showErrorStatus);
    }

    /**
     * Asks for confirmation before cancelling. Only the positive button is wired, to confirmApply.
     */
    private void hideProgressIfShowing() {
        new MaterialDialog.Builder(this)
                .title(R.string.title_waring)
                .content(R.string.desc_leave_confirm)
                .positiveText(R.string.action_positive)
                .negativeText(R.string.action_negative)
                .onPositive(this::confirmApply)
                .show();
    }

    private void submitTask() {
        startLoading();
        ApiClient.applyTask(task)
                .compose(bindUntilDestroy())
                .subscribe(this::handleApplyResult, this::showApplyError);
    }

    final void bindTask() {
        tv_name.setText(task.getTitle());
        tv_money.setText(task.getAd_price());
        tv_time.setText(getString(R.string.tips_finish_time, task.getEnd_date()));
        tv_check.setText(getString(R.string.label_screenshot_check, task.getAd_audit()));
        tv_level.setText(getString(R.string.label_screenshot_level, task.getAd_difficulty()));
        tv_leave.setText(getString(R.string.label_screenshot_leave, task.getAd_surplus()));
        tv_info.setText(task.getAd_content());
        // Maps the status to the last lit step: 1 gives 0, 3 gives 2, 4 gives 3, and anything
        // else, including 2, 5, 6 and 7, gives 1.
        int index = 0, status = task.getStatus();
        if (status == 1) {
            index = 0;
        } else if (status == 3) {
            index = 2;
        } else if (status == 4) {
            index = 3;
        } else index = 1;
        // Steps up to index are shown and their titles enabled; later steps are made INVISIBLE, so
        // they keep their space. vg_progress_title needs at least as many children as vg_progress.
        // At the current step, the bar's max comes from vg_progress's tag and its progress from
        // that child's tag, both parsed as integers. For example, status 3 gives index 2: steps 0
        // to 2 are visible, step 3 is invisible, and the bar is set from child 2's tag.
        for (int i = 0; i < vg_progress.getChildCount(); i++) {
            boolean enabled = index >= i;
            vg_progress_title.getChildAt(i).setEnabled(enabled);
            View child = vg_progress.getChildAt(i);
            child.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
            if (index == i) {
                pb_progress.setMax(Integer.valueOf(vg_progress.getTag().toString()));
                pb_progress.setProgress(Integer.valueOf(child.getTag().toString()));
            }
        }
        // Only at status 1 can tv_status be tapped to apply. The action group shows only at status
        // 2, and upload is enabled at statuses 2 and 7.
        tv_status.setText(getStatusText());
        tv_status.setEnabled(status == 1);
        vg_action.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        v_upload.setEnabled(status == 2 || status == 7);
        // Draws the remaining time once right away, then schedules the countdown every 1000 ms
        // after a first 1000 ms delay.
        if (status == 2) {
            updateLeaveTime();
            timer.schedule(new ScreenshotTaskCountdownTimer(this), 1000, 1000);
        }
    }

    /**
     * Statuses 2 to 7 each have their own text; 1 and any other value fall back to the apply-now
     * text.
     */
    private int getStatusText() {
        int status = task.getStatus();
        return status == 2 ? R.string.status_task_multiple :
                status == 3 ? R.string.status_task_in :
                        status == 4 ? R.string.status_task_pass :
                                status == 5 ? R.string.status_task_failed :
                                        status == 6 ? R.string.status_task_apply :
                                                status == 7 ? R.string.status_task_timeout : R.string.status_task_apply_now;
    }

    /**
     * Puts the remaining hours, minutes and seconds, each padded to two digits, into the timer
     * label.
     */
    final void updateLeaveTime() {
        tv_leave_time.setText(getString(R.string.label_screenshot_timer,
                padTwoDigits(task.getLeaveHour()),
                padTwoDigits(task.getLeaveMinute()),
                padTwoDigits(task.getLeaveSecond())));
    }

    @Override
    protected void onActivityReady(Bundle state) {
        setTitle(R.string.title_activity_screenshot_task);
        csv_status.setOnFailedClickListener(this::retry);
        releaseWakeLock();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_screenshot_task;
    }

    /**
     * After a successful upload, the status is set locally to 3 without a reload, and the task is
     * posted through EventBusHelper on the main thread. The timer is cancelled before bindTask
     * runs. Because the status is now 3, bindTask does not schedule on the cancelled timer, which
     * would reject a new task.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            showToast(R.string.data_submit_success);
            task.setStatus(3);
            EventBusHelper.postOnMainThread(task);
            timer.cancel();
            bindTask();
        }
    }

    /**
     * Cancels the countdown timer so no further scheduled run happens after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
