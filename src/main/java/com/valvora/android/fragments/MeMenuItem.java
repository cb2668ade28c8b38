package com.valvora.android.fragments;

/**
 * 个人中心菜单项
 */
class MeMenuItem {

    /**
     * 图标 资源 id
     */
    public int iconRes;

    /**
     * 标题 资源 id
     */
    public int titleRes;

    /**
     * Both are resource ids; clicks are matched on iconRes.
     */
    public MeMenuItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
