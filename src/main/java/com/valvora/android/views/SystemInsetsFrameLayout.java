/*
 * A frame layout that fits system windows only where translucent status bars are supported, and
 * pads only at the bottom. On API 20 and up the insets are rebuilt to keep only the bottom value.
 * Below that, the top, left and right fields are zeroed before the frame layout applies them.
 */
package com.valvora.android.views;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.valvora.android.util.StatusBarUtils;

/**
 * 沉浸式状态栏下只保留底部系统窗口边距的FrameLayout
 */
public class SystemInsetsFrameLayout extends FrameLayout {

    public SystemInsetsFrameLayout(Context context) {
        super(context);
        applyStatusBarPadding();
    }

    /**
     * 支持时启用fitsSystemWindows
     */
    private void applyStatusBarPadding() {
        if (StatusBarUtils.isTranslucentSupported(getContext()))
            setFitsSystemWindows(true);
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        // For example, insets of top 72 and bottom 144 become 0, 0, 0, 144.
        // replaceSystemWindowInsets returns a new object, hence the reassignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
            insets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
        return super.dispatchApplyWindowInsets(insets);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // The passed Rect is edited in place before the base class reads it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH)
            insets.top = insets.right = insets.left = 0;
        return super.fitSystemWindows(insets);
    }
}
