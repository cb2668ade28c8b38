/*
 * Task logic for the task list. It maps status and ad-type codes to text, styles and screens,
 * filters tasks by install state, and drives countdowns. createCountdown builds an Rx timer for
 * status-2 tasks only. When the timer fires on the main thread, StatusCheckFunc lets it through if
 * the task is still at status 2, TaskExpireAction moves it to status 5, and NotifyAction refreshes
 * the adapter. openTask opens a screen directly, or applies first through ApiClient when the
 * status is 1. Install checks compare a tag read from an APK's assets directory with
 * ParamEncoder's encoding of the package name.
 */
package com.valvora.android.util;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.valvora.android.MZApplication;
import com.valvora.android.R;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.activities.DownloadTaskActivity;
import com.valvora.android.activities.ScreenshotTaskActivity;
import com.valvora.android.activities.WebActivity;
import com.valvora.android.adapter.BaseListAdapter;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.api.ApiClient;
import com.valvora.android.api.ParamEncoder;
import com.valvora.android.models.ApplyTaskModel;
import com.valvora.android.models.BaseModel;
import com.valvora.android.models.Share;
import com.valvora.android.models.Task;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class TaskUtils {

    private static final Logger log = new Logger(TaskUtils.class);

    /**
     * 解析等待状态任务
     *
     * @param task 任务模型
     */
    public static Observable createCountdown(BaseActivity activity, Task task) {
        // Only status 2 (waiting) gets a countdown. Any other status returns null, which
        // startCountdown checks before subscribing.
        if (task.getStatus() != 2) {
            return null;
        }

        long milliseconds = task.getCount_down();

        // filter and doOnNext come after observeOn, so the status check and the status change run
        // on the Android main thread, where NotifyAction later refreshes the adapter.
        return Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .compose(activity.bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(StatusCheckFunc.create(task))
                .doOnNext(TaskExpireAction.create(task));
    }

    /**
     * 根据任务状态取得描述
     *
     * @param task 任务模型
     */
    public static String getStatusText(Task task) {
        int status = task.getStatus();

        // -1 marks an unmapped status. Codes outside 2 to 7, such as 1, fall back to
        // status_default formatted with the ad price.
        int resId = -1;
        if (status == 2) {
            resId = R.string.status_waiting;
        } else if (status == 3) {
            resId = R.string.status_waiting_feedback;
        } else if (status == 4) {
            resId = R.string.status_waiting_activate;
        } else if (status == 5) {
            resId = R.string.status_collect_success;
        } else if (status == 6) {
            resId = R.string.status_complete;
        } else if (status == 7) {
            resId = R.string.status_expired;
        }

        return resId != -1 ? MZApplication.context.getString(resId)
                : MZApplication.context.getString(R.string.status_default, task.getAd_price());
    }

    /*
     * 处理任务列表已安装数据
     */
    public static List<Task> filterInstalledTasks(List<Task> tasks) {
        // 在移除元素情况下倒序遍历
        for (int i = tasks.size() - 1; i >= 0; i--) {
            Task task = tasks.get(i);

            int adType = task.getAd_type();
            String packName = task.getPgname();
            String installPath = task.getInstall_path();

            log.info("===========\n任务信息," +
                    "标题:" + task.getTitle() + "," +
                    "类型:" + adType + "," +
                    "包名:" + packName + "," +
                    "残留路径:" + installPath);

            if (!(adType == 4 || adType == 10 || adType == 99)) {
                // 仅处理类型为4、10、99的任务
                log.info("任务类型被跳过");
                continue;
            }

            // An installed package keeps its task only if its tag matches. An uninstalled one is
            // dropped only when a leftover directory exists. A task with an empty install path is
            // kept.
            if (isPackageInstalled(packName)) {
                // 应用已安装,校验TAG
                log.info("应用已安装");

                boolean isMatch = isTagConsistent(packName);
                if (!isMatch) {
                    // 应用已安装但TAG不一致,移除任务
                    tasks.remove(task);
                    log.info("TAG不一致");
                }
            } else if (!TextUtils.isEmpty(installPath)) {
                // installPath is resolved relative to the external storage root.
                File installDir = new File(Environment.getExternalStorageDirectory(), installPath);
                if (installDir.exists()) {
                    // 应用未安装但存在残留目录,移除任务
                    tasks.remove(task);
                    log.info("存在残留目录");
                }
            }
        }

        // The list passed in is modified in place and returned.
        return tasks;
    }

    /**
     * 刷新单个任务状态
     */
    public static void refreshTask(BaseActivity activity, Task updateTask, Object adapter) {
        // The adapter must be a BaseListAdapter or a BaseRecyclerAdapter, because any other type
        // fails the cast below.
        boolean isListAdapter = adapter instanceof BaseListAdapter;

        Iterable items = isListAdapter ?
                ((BaseListAdapter) adapter).getItems() :
                ((BaseRecyclerAdapter) adapter).getItems();

        for (Object item : items) {
            if (!(item instanceof Task)) continue;

            Task task = (Task) item;
            // Tasks are matched by ad id. Only status and countdown are copied from updateTask,
            // and the loop stops at the first match.
            if (!task.getAd_id().equals(updateTask.getAd_id())) continue;

            task.setStatus(updateTask.getStatus());
            task.setCount_down(updateTask.getCount_down());

            if (isListAdapter) {
                ((BaseListAdapter) adapter).notifyDataSetChanged();
            } else {
                ((BaseRecyclerAdapter) adapter).notifyDataSetChanged();
            }

            // A new countdown actually starts only if the copied status is 2.
            startCountdown(activity, task, adapter);

            break;
        }
    }

    /**
     * 刷新所有等待状态任务
     *
     * @param tasks 任务列表
     */
    public static void refreshTasks(BaseActivity activity, List<Task> tasks, Object adapter) {
        for (Task task : tasks) {
            // startCountdown skips every task not at status 2, so passing the whole list is fine.
            startCountdown(activity, task, adapter);
        }
    }

    /**
     * 应用是否已安装
     *
     * @param packageName 包名
     */
    public static boolean isPackageInstalled(String packageName) {
        // getApplicationInfo returns null when the lookup throws, so an unknown package reads as
        // not installed.
        return getApplicationInfo(packageName) != null;
    }

    /**
     * 安装包中的TAG是否与包名对应的TAG一致
     *
     * @param apkPath     安装包路径
     * @param packageName 包名
     */
    public static boolean checkApkTag(String apkPath, String packageName) {
        // getApkTag always returns a non-null string, so equals is called on a value and never on
        // null.
        return getApkTag(apkPath).equals(ParamEncoder.encodeParamVariant(packageName, false));
    }

    /**
     * 根据任务类型打开任务
     */
    public static void openTask(BaseActivity activity, Task task) {
        int type = task.getAd_type();

        // Type codes: 4 and 99 open DownloadTaskActivity, 10 and 11 open ScreenshotTaskActivity,
        // 12 opens a web page, 7, 13 and 14 share, and other types do nothing.
        if (type == 4 || type == 99) {
            activity.startActivity(new Intent(activity, DownloadTaskActivity.class)
                    .putExtra("TaskID", task.getAd_id()));
        } else if (type == 10 || type == 11) {
            activity.startActivity(new Intent(activity, ScreenshotTaskActivity.class)
                    .putExtra("TaskID", task.getAd_id()));
        } else if (type == 12) {
            // At status 1 the task is applied for first. handleApplyResult calls openTask again
            // once the apply succeeds.
            if (task.getStatus() == 1) {
                applyTask(activity, task);
            } else {
                activity.startActivity(new Intent(activity, WebActivity.class).putExtra("Url", task.getAd_url()));
            }
        } else if (type == 14 || type == 7 || type == 13) {
            if (task.getStatus() == 1) {
                applyTask(activity, task);
            } else {
                shareTask(activity, task);
            }
        }
    }

    /**
     * 为等待状态任务启动倒计时,结束后刷新列表
     */
    public static void startCountdown(BaseActivity activity, Task task, Object adapter) {
        Observable observable = createCountdown(activity, task);
        if (observable != null) {
            // Giving NoOpAction as the error handler keeps RxJava 1 from throwing
            // OnErrorNotImplementedException when the timer stream errors.
            observable.subscribe(NotifyAction.create(adapter), NoOpAction.getInstance());
        }
    }

    /**
     * Empty body; NoOpAction calls it.
     */
    static void ignore(Object obj) {
    }

    /**
     * obj is the timer tick and is not used. As in refreshTask, any adapter that is not a
     * BaseListAdapter is cast to BaseRecyclerAdapter.
     */
    static void notifyAdapter(Object adapter, Object obj) {
        if (adapter instanceof BaseListAdapter) {
            ((BaseListAdapter) adapter).notifyDataSetChanged();
        } else {
            ((BaseRecyclerAdapter) adapter).notifyDataSetChanged();
        }
    }

    /**
     * 任务是否仍可进行
     */
    public static boolean isTaskAvailable(Task task) {
        int status = task.getStatus();
        // Statuses 4, 5 and 6 count as no longer available. Every other code, including 7, counts
        // as available.
        return status != 4 && status != 5 && status != 6;
    }

    /**
     * 已安装应用的TAG是否一致
     *
     * @param packageName 包名
     */
    public static boolean isTagConsistent(String packageName) {
        ApplicationInfo info = getApplicationInfo(packageName);
        // sourceDir is the path of the installed APK, which getApkTag opens as a zip.
        return info != null ? checkApkTag(info.sourceDir, packageName) : false;
    }

    /**
     * 从安装包assets下的目录名中读取TAG
     *
     * @param apkPath 安装包路径
     */
    public static String getApkTag(String apkPath) {
        String tag = "";
        try {
            // Entries are scanned in zip order. The first directory entry whose name contains both
            // assets and valvora decides the tag.
            Enumeration<? extends ZipEntry> entries = new ZipFile(apkPath).entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    String name = entry.getName();
                    // The tag is taken after the first underscore with slashes removed, e.g.
                    // "assets/valvora_abc/" gives "abc". A name without an underscore throws, and
                    // the catch returns the empty tag.
                    if (name.contains("assets") && name.contains("valvora")) {
                        return name.split("_")[1].replaceAll("/", "");
                    }
                }
            }
        } catch (Exception e) {
        }
        // Also reached when opening or reading the zip throws, since the catch swallows every
        // exception.
        return tag;
    }

    static void expireTask(Task task, Long time) {
        // Status 5 is the code getStatusText shows as status_collect_success.
        task.setStatus(5);
        task.setCount_down(0L);
    }

    private static ApplicationInfo getApplicationInfo(String packageName) {
        ApplicationInfo info = null;
        try {
            // GET_UNINSTALLED_PACKAGES also finds packages that were removed with their data kept.
            // A NameNotFoundException leaves info null.
            info = MZApplication.context.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (Exception e) {
        }
        return info;
    }

    /**
     * The throwable is not inspected, and the toast is shown before progress is dismissed.
     */
    static void showNetworkError(BaseActivity activity, Throwable e) {
        activity.showToast(R.string.network_error);
        activity.dismissProgress();
    }

    static void showLoadError(BaseActivity activity, Throwable e) {
        activity.showToast(R.string.network_error);
        activity.dismissProgress();
    }

    static void handleResponse(BaseActivity activity, BaseModel model) {
        // When isResponseNone is true no message is shown. dismissProgress runs in every case.
        if (!model.isResponseNone()) {
            if (model.isResponseOK()) {
                activity.showToast(R.string.collect_success);
            } else {
                activity.showMessage(model.getErrmsg());
            }
        }

        activity.dismissProgress();
    }

    static Boolean shouldInterrupt(Task task, Long time) {
        // Returning true lets the tick through the filter, so only tasks still at status 2 are
        // expired. A task that refreshTask has already moved to another status is left alone.
        return task.getStatus() == 2;
    }

    /*
     * 领取任务
     */
    private static void applyTask(BaseActivity activity, Task task) {
        // The loading started here is ended by dismissProgress in handleApplyResult or in
        // showNetworkError.
        activity.startLoading();
        ApiClient.applyTask(task)
                .compose(activity.bindUntilDestroy())
                .subscribe(ApplyResultAction.create(activity, task), ShowErrorAction.create(activity));
    }

    /*
     * 根据任务类型选择平台并分享
     */
    private static void shareTask(BaseActivity activity, final Task task) {
        int type = task.getAd_type();

        String platform;
        // 7 shares to WeChat Moments, 13 to QZone, and any other type reaching here, 14 from
        // openTask, to Sina Weibo.
        if (type == 7) {
            platform = WechatMoments.NAME;
        } else if (type == 13) {
            platform = QZone.NAME;
        } else {
            platform = SinaWeibo.NAME;
        }

        Share share = new Share(task.getIcon(), task.getTitle(), task.getDesc(), task.getAd_url());
        ShareHelper.share(activity, share, platform, new TaskShareListener(activity, task));
    }

    /**
     * Reports a completed share with ApiClient.callbackAd. ResponseAction or ShowLoadErrorAction
     * then dismisses the loading started here.
     */
    static void completeShare(BaseActivity activity, Task task) {
        activity.startLoading();
        ApiClient.callbackAd(task)
                .compose(activity.bindUntilDestroy())
                .subscribe(ResponseAction.create(activity), ShowLoadErrorAction.create(activity));
    }

    /**
     * 获取任务类型显示样式
     *
     * @return [0]: 类型文字, [1]: 背景图片
     */
    public static int[] getTaskStyle(Task task) {
        int type = task.getAd_type();
        int res, color;

        // 10 and 11 share the screenshot style. Every unlisted type, including 7, 13 and 14, gets
        // the share style.
        if (type == 4) {
            res = R.string.type_install;
            color = R.drawable.red_frame;
        } else if (type == 99) {
            res = R.string.type_close;
            color = R.drawable.red_frame;
        } else if (type == 12) {
            res = R.string.type_third_party;
            color = R.drawable.blue_frame;
        } else if (type == 11 || type == 10) {
            res = R.string.type_screenshot;
            color = R.drawable.green_frame;
        } else {
            res = R.string.type_share;
            color = R.drawable.dark_yellow_frame;
        }

        return new int[] {res, color};
    }

    /*
     * 处理领取结果
     */
    static void handleApplyResult(BaseActivity activity, Task task, ApplyTaskModel model) {
        // dismissProgress runs on both branches, ending the loading started in applyTask.
        if (model.isResponseOK()) {
            activity.dismissProgress();
            openTask(activity, task);
        } else {
            activity.dismissProgress();
            activity.showMessage(model.getErrmsg());
        }
    }

}
