/*
 * Static helpers for the clipboard, launching and installing packages, and detecting which app is
 * in the foreground. Most of them go through system services from a passed Context or from
 * MZApplication.context. isAppForeground chooses its source by API level. Below Lollipop it reads
 * the running-task list. Otherwise it checks the first running process and then, only when
 * hasUsageAccess reports access granted (false), reads usage stats sorted newest first by
 * UsageStatsComparator. The last package seen in usage stats is kept in a static field shared
 * across calls.
 */
package com.valvora.android.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.valvora.android.MZApplication;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 应用工具类
 */
public class AppUtils {

    /*
    * 复制文本到剪贴板
    */
    public static void copyToClipboard(String text) {
        // Honeycomb introduced android.content.ClipboardManager with ClipData. Older releases only
        // offer the android.text variant with setText, fetched under the same service name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager)
                    MZApplication.context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", text);
            clipboard.setPrimaryClip(clip);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager)
                    MZApplication.context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        }
    }

    // 返回true表示未获得使用情况访问权限
    public static boolean hasUsageAccess(Context context) {
        // Before Lollipop there is no usage-stats app op, so false is returned here.
        // isAppForeground never reaches this call below Lollipop because it returns from its
        // running-task branch first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            // The app's own uid and package name are looked up because checkOpNoThrow evaluates
            // the op for a specific uid and package pair.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // checkOpNoThrow returns a mode instead of throwing. Any mode other than MODE_ALLOWED,
            // for example MODE_IGNORED or MODE_DEFAULT, yields true.
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName);

            return mode != AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app cannot resolve its own package, access is reported as missing.
            return true;
        }
    }

    /**
     * Reports whether appPackage is in the foreground, trying each available source for the API
     * level and returning false whenever none confirms it.
     */
    public static boolean isAppForeground(Context context, String appPackage) {
        // Android L之前方法, 通过RunningTask判断
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            // The first in the list of RunningTasks is always the foreground task.
            ActivityManager.RunningTaskInfo foregroundTaskInfo = am.getRunningTasks(1).get(0);

            // Only the top activity's package is compared, and an empty name never matches.
            String foregroundTaskPackageName = foregroundTaskInfo.topActivity
                    .getPackageName();

            if (!TextUtils.isEmpty(foregroundTaskPackageName) &&
                    foregroundTaskPackageName.equals(appPackage)) {
                return true;
            }

            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningAppProcessInfo info=am.getRunningAppProcesses().get(0);
        // Only the first process and its first package are compared, and only while it is in the foreground.
        if(appPackage.equals(info.pkgList[0]) && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return true;
        }

        // Android L及以上方法,通过UsageStats判断
        // 检加权情况下通过最后获取值取得结果
        if (!hasUsageAccess(context)) {
            // The query window is the last ten seconds: 1000 * 10 is 10,000 ms before now.
            long time = System.currentTimeMillis();

            UsageStatsManager mUsageStatsManager = (UsageStatsManager)
                    context.getSystemService(Context.USAGE_STATS_SERVICE);

            if (mUsageStatsManager != null) {
                List<UsageStats> stats = mUsageStatsManager.queryUsageStats(
                        UsageStatsManager.INTERVAL_BEST, time - 1000 * 10, time);

                if (stats != null && !stats.isEmpty()) {
                    // usageComparator orders by lastTimeUsed descending, so index 0 is the most
                    // recently used package.
                    Collections.sort(stats, usageComparator);
                    // Kept in a static field. If the window returns no stats, the package from an
                    // earlier call is compared instead. Before any successful query it is null and
                    // equals returns false.
                    lastForegroundPackage = stats.get(0).getPackageName();
                }

                return appPackage.equals(lastForegroundPackage);
            }
            // Reached only when the usage-stats service is unavailable.
            return false;
        }

        // Reached when usage access is not granted: there is no further source, so the app is
        // reported as not in the foreground.
        return false;
    }

    /**
     * Opens the system screen where the user grants usage access. It returns false if starting the
     * activity throws, for example ActivityNotFoundException when nothing handles the action.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean openUsageAccessSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 启动第三方应用
     *
     * @param pgName 包名
     * @return 是否成功启动
     */
    public static boolean launchApp(String pgName) {
        boolean result = false;

        try {
            PackageManager pm = MZApplication.context.getPackageManager();
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // the catch turns that into false. The resolved package name then restricts the
            // launcher query.
            PackageInfo pi = pm.getPackageInfo(pgName, 0);
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setPackage(pi.packageName);

            // The first launcher activity of the package is used. When there is none, next()
            // throws NoSuchElementException and the method returns false through the catch.
            ResolveInfo resolveInfo = pm.queryIntentActivities(intent, 0).iterator().next();
            if (resolveInfo != null) {
                String packageName = resolveInfo.activityInfo.packageName;
                String className = resolveInfo.activityInfo.name;

                final Intent startIntent = new Intent(Intent.ACTION_MAIN);
                startIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context rather than from an activity.
                startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // An explicit component pins the launch to the resolved activity.
                final ComponentName cn = new ComponentName(packageName, className);
                startIntent.setComponent(cn);

                MZApplication.context.startActivity(startIntent);
                result = true;
            }
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * 安装应用
     *
     * @param filePath 安装路径
     */
    public static void installApk(String filePath) {
        // Started from the application context, which is why buildInstallIntent adds
        // FLAG_ACTIVITY_NEW_TASK.
        MZApplication.context.startActivity(buildInstallIntent(filePath));
    }

    /**
     * 创建启动安装任务活动的Intent
     *
     * @param filePath 安装路径
     */
    public static Intent buildInstallIntent(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The file Uri is paired with the APK MIME type so that the view action resolves to a
        // package installer.
        intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");

        return intent;
    }

    /**
     * Most recent foreground package found by isAppForeground, shared by all its calls.
     */
    private static String lastForegroundPackage;
    /**
     * A single comparator instance, reused by every sort in isAppForeground.
     */
    private static Comparator<UsageStats> usageComparator = new UsageStatsComparator();

}
