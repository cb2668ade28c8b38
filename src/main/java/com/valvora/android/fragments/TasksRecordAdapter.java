/*
 * Holds a mixed list of TasksRecordTitleItem headers and Task rows for TasksRecordFragment, split
 * into two groups by status. Statuses 2, 3 and 7 go under fragment.oilTitle, and every other
 * status under fragment.hisTitle. getItemViewType and newHolder choose the title or task holder by
 * item class. addItem inserts each task right after its group's title and removeItem never drops a
 * title. When a title binds, it scans the list to decide whether its group shows the empty view.
 */
package com.valvora.android.fragments;

import android.view.View;

import com.valvora.android.activities.BaseActivity;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.models.Task;
import com.valvora.android.util.TaskUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 做任务页 列表的Adapter
 */
class TasksRecordAdapter extends BaseRecyclerAdapter<Object, RecyclerViewHolder> {
    final TasksRecordFragment fragment;

    TasksRecordAdapter(TasksRecordFragment fragment, int[] viewTypeItemLayouts, int[] headerFooterLayouts) {
        super(viewTypeItemLayouts, headerFooterLayouts);
        this.fragment = fragment;
    }

    /**
     * 对应分组下是否没有任务
     */
    private boolean isAllInState(boolean isOil) {
        for (Object obj : getItems()) {
            if (obj instanceof TasksRecordTitleItem) continue;
            int state = ((Task) obj).getStatus();
            // A task is in the oil group when its status is 2, 3 or 7. With isOil true the scan
            // looks for such a task, and with false for any other status. Example: tasks with
            // statuses 5 and 8 give true for isOil true and false for isOil false. A list of
            // titles only gives true for both.
            if ((isOil && (state == 2 || state == 3 || state == 7)) ||
                    (!isOil && !(state == 2 || state == 3 || state == 7))) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks a title and 0 a task. newHolder maps these same two values to holder classes.
        return getItem(position) instanceof TasksRecordTitleItem ? 1 : 0;
    }

    @Override
    protected RecyclerViewHolder newHolder(View rootView, int viewType) {
        return viewType == 1 ? new TasksRecordFragment.TitleViewHolder(fragment, rootView) :
                new TasksRecordFragment.ViewHolder(fragment, rootView);
    }

    @Override
    public void onItemClick(View itemView, Object obj, int position) {
        // The item is cast to Task, so this path expects task rows and not titles.
        TaskUtils.openTask((BaseActivity) fragment.getActivity(), (Task) obj);
    }

    @Override
    protected void bindItem(RecyclerViewHolder holder, Object obj, int position, int viewType) {
        if (obj instanceof TasksRecordTitleItem) {
            TasksRecordTitleItem item = (TasksRecordTitleItem) obj;
            TasksRecordFragment.TitleViewHolder vh = (TasksRecordFragment.TitleViewHolder) holder;

            // hideTopSpace doubles as the group marker here. The oil title must therefore carry
            // true and the other title false, or the empty check reads the wrong group.
            boolean isOil = item.hideTopSpace;
            boolean isEmpty = isAllInState(isOil);

            vh.v_space_top.setVisibility(isOil ? View.GONE : View.VISIBLE);
            vh.tv_title.setText(item.title);
            vh.v_empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // The bottom space shows only for an empty non-oil group. An empty history group shows
            // both v_empty and the space, while an empty oil group shows v_empty alone.
            vh.v_space_bottom.setVisibility(isOil || !isEmpty ? View.GONE : View.VISIBLE);
        } else {
            Task task = (Task) obj;
            TasksRecordFragment.ViewHolder vh = (TasksRecordFragment.ViewHolder) holder;

            int state = task.getStatus();
            // Only statuses 2 and 7 enable the row. Status 3 belongs to the same group but stays
            // disabled.
            vh.itemView.setEnabled(state == 2 || state == 7);

            ImageLoader.getInstance().displayImage(task.getIcon(), vh.iv_logo);

            int[] style = TaskUtils.getTaskStyle(task);
            vh.tv_tag.setText(style[0]);
            vh.tv_tag.setBackgroundResource(style[1]);
            vh.tv_name.setText(task.getTitle());
            vh.tv_info.setText(task.getSubtitle());
            vh.bindMoney(task);
        }
    }

    @Override
    public void removeItem(Object obj) {
        // Titles are ignored, so group headers stay in the list.
        if (obj instanceof TasksRecordTitleItem) {
            return;
        }

        // The first attempt is removal by equals. If nothing was removed, the fallback is the
        // first Task with the same ad_id, so a separate instance of a listed task still removes
        // it.
        if (getItems().remove(obj)) {
            return;
        }

        // The passed task's ad_id is dereferenced and so must be non-null. A listed task with a
        // null ad_id simply never matches.
        String ad_id = ((Task) obj).getAd_id();
        for (Object item : getItems()) {
            if (item instanceof TasksRecordTitleItem) continue;
            if (ad_id.equals(((Task) item).getAd_id())) {
                getItems().remove(item);
                // Returning right after the removal ends the for-each at once. Iterating further
                // over the modified list would typically throw ConcurrentModificationException.
                return;
            }
        }
    }

    @Override
    public void addItem(Object obj) {
        if (obj instanceof TasksRecordTitleItem) {
            super.addItem(obj);
        } else {
            int state = ((Task) obj).getStatus();
            // The same status test as isAllInState picks the group, so a task always lands under
            // the title whose empty check counts it.
            Object title = state == 2 || state == 3 || state == 7 ? fragment.oilTitle : fragment.hisTitle;
            // indexOf compares by equals, which TasksRecordTitleItem does not override, so the
            // fragment's exact title object must be in the list. If it is absent, indexOf gives -1
            // and the task goes to index 0.
            int index = getItems().indexOf(title);
            // New tasks go directly under their title, ahead of tasks already in that group.
            getItems().add(index + 1, obj);
        }
    }
}
