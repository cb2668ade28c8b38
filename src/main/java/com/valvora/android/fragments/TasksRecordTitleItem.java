/*
 * A TasksRecordAdapter list header: a title string resource id plus a flag the adapter also reads
 * as the oil-group marker.
 */
package com.valvora.android.fragments;

/**
 * 做任务页 列表的标题
 */
class TasksRecordTitleItem {

    /**
     * 标题
     */
    public int title;

    /**
     * 是否隐藏 顶部间距
     */
    public boolean hideTopSpace;

    public TasksRecordTitleItem(int title, boolean hideTopSpace) {
        this.title = title;
        this.hideTopSpace = hideTopSpace;
    }
}
