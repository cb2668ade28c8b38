/*
 * Makes the status bar translucent and pushes view content below it. The height comes from the
 * platform's status_bar_height dimension resource and is zero when that resource is missing.
 * isTranslucentSupported requires a non-zero height and KitKat or later. setTranslucentStatus and
 * applyFragmentPadding both check it before adding the height to the view's top padding. Because
 * padding is added rather than set, applying either twice to the same view doubles the offset.
 */
package com.valvora.android.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    /**
     * 状态栏高度字段
     */
    private static final String STATUS_BAR_HEIGHT_FIELD = "status_bar_height";


    /**
     * 获取状态栏高度
     *
     * @param context 上下文
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;

        Resources resources = context.getResources();
        // getIdentifier returns 0 when the name is not found, which leaves result at 0.
        int id = resources.getIdentifier(STATUS_BAR_HEIGHT_FIELD, "dimen", "android");
        if (id > 0) {
            // getDimensionPixelOffset truncates the pixel size to an int, for example 24.75 px
            // becomes 24.
            result = resources.getDimensionPixelOffset(id);
        }

        return result;
    }

    /**
     * 设置沉浸式透明状态栏效果
     *
     * @param activity 活动
     * @param view     视图
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatus(Activity activity, View view) {
        if (isTranslucentSupported(activity)) {
            Window window = activity.getWindow();
            // FLAG_TRANSLUCENT_STATUS lets the window draw under the status bar, which is why the
            // view then needs extra top padding.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            addStatusBarPadding(view);
        }
    }

    /**
     * 为Fragment添加状态栏适配
     *
     * @param fragment 片段
     * @param view     视图
     */
    public static void applyFragmentPadding(Fragment fragment, View view) {
        if (isTranslucentSupported(fragment.getContext())) {
            addStatusBarPadding(view);
        }
    }

    /**
     * 为视图添加状态栏顶部内边距
     *
     * @param view 视图
     */
    private static void addStatusBarPadding(View view) {
        // A null view is ignored.
        if (view != null) {
            int paddingLeft = view.getPaddingLeft();
            int paddingTop = view.getPaddingTop();
            int paddingRight = view.getPaddingRight();
            int paddingBottom = view.getPaddingBottom();

            int statusBarHeight = getStatusBarHeight(view.getContext());
            // Existing top padding is kept and increased, for example 16 px plus a 72 px status
            // bar gives 88 px.
            paddingTop += statusBarHeight;

            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * 当前手机是否支持透明状态栏
     *
     * @param context 上下文
     */
    public static boolean isTranslucentSupported(Context context) {
        // A device with no status_bar_height resource counts as unsupported whatever its API
        // level.
        return getStatusBarHeight(context) != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

}
