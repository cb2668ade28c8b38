/*
 * ListView adapter base that keeps items in a list, inflates one row layout and recycles rows
 * through a holder stored as the view tag. Each row's click target, either the whole row or a
 * child chosen by id, shares one listener that reads the row position from a tag and calls
 * onItemClick. Subclasses build holders and bind data, and can react when the last row is shown.
 */
package com.valvora.android.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, H> extends BaseAdapter {
    /**
     * Key under which getView stores the row position on the click target, and
     * ListItemClickListener reads it back.
     */
    private final static int tagKey = -10001;
    private int layoutResId;
    /**
     * Id of the child view that takes item clicks; 0 makes the whole row the click target.
     */
    private int viewId;

    List<T> items;

    public BaseListAdapter(int layoutResId) {
        this(layoutResId, 0);
    }

    public BaseListAdapter(int layoutResId, int viewId) {
        this.items = new ArrayList<>();

        this.layoutResId = layoutResId;
        this.viewId = viewId;
    }

    public void addItems(List<T> data) {
        // Sends no change notification; the ListView shows new items only after
        // notifyDataSetChanged.
        this.items.addAll(data);
    }

    public List<T> getItems() {
        return this.items;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int paramInt) {
        // Ids are just positions, so they shift when items are inserted or removed.
        return paramInt;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        //如果view为空，则加载布局，并创建holder,并将holder设置到view里面
        ListViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(this.layoutResId, parent, false);
            // When viewId is nonzero and the inflated layout lacks that id, findView returns null
            // and the row gets no click listener.
            holder = createViewHolder(view);
            view.setTag(holder);

            // Click target and listener are set only when a row is inflated; recycled rows keep
            // them, and only the position tag is refreshed below.
            if(this.viewId == 0) {
                holder.clickTarget = view;
            } else {
                holder.clickTarget = holder.findView(this.viewId);
            }
            if(holder.clickTarget != null) {
                holder.clickTarget.setOnClickListener(itemClickListener);
            }
        } else {
            holder = (ListViewHolder) view.getTag();
        }

        // the click listener reads the position from the clicked view
        if(holder.clickTarget != null) {
            holder.clickTarget.setTag(tagKey, position);
        }

        //最后一条了
        if(position == getItemCount() - 1)
            onLastItemShown();

        //更新数据
        H vh = (H) holder;
        // The holder from createViewHolder must also be an H for the subclass's bindViewHolder.
        // onLastItemShown above fires on every bind of the final row, such as position 9 of 10
        // items, not just once.
        bindViewHolder(vh, this.items.get(position), position);

        return view;
    }

    protected abstract ListViewHolder createViewHolder(View view);

    protected void onLastItemShown() {

    }

    private View.OnClickListener itemClickListener = new ListItemClickListener(this);

    public void onItemClick(View view, T item, int position) {}

    protected abstract void bindViewHolder(H vh, T item, int position);

    public int getItemCount() {
        return this.items.size();
    }
}
