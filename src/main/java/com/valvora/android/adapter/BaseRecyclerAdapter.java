/*
 * RecyclerView adapter base that wraps a list of items with an optional footer and header view,
 * positioned as the class comment describes. It inflates item rows from layout ids indexed by view
 * type. Each row gets a click target that a shared listener maps back to its item index, and
 * adapter positions become item indices before the subclass's bindItem runs. Mutators change only
 * the list or the header and footer and send no notifications.
 */
package com.valvora.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Position layout: the footer, if set, is at 0, then the items, then the header, if set, last.
 * With 3 items and both set, getItemCount() is 5: 0 is the footer, 1 to 3 are items 0 to 2, and 4 is the
 * header.
 */
public abstract class BaseRecyclerAdapter<T, H> extends RecyclerView.Adapter {
    /**
     * Both special types are negative, so they never equal a layout index, which is 0 or more.
     */
    private final int headerType = -100;
    private final int footerType = -200;
    /**
     * Parallel to layoutIds: viewIds[t] names the click-target child for layout t, with 0 meaning
     * the whole row, so both arrays need the same length.
     */
    private int[] viewIds;
    private int[] layoutIds;
    private View footerView;

    List<T> items;

    public BaseRecyclerAdapter(int layoutResId) {
        this(layoutResId, 0);
    }

    public BaseRecyclerAdapter(int layoutResId, int viewId) {
        this(new int[]{layoutResId}, new int[]{viewId});
    }

    public BaseRecyclerAdapter(int[] layoutResIds, int[] viewIds) {
        this.items = new ArrayList<>();

        this.layoutIds = layoutResIds;
        this.viewIds = viewIds;
    }

    // headerView is shown at the last position
    private boolean isHeader(int position) {
        return this.headerView != null && position == getItemCount() - 1;
    }

    // footerView is shown at the first position
    private boolean isFooter(int position) {
        return this.footerView != null && position == 0;
    }

    @Override
    public int getItemCount() {
       // With 3 items and only a header this gives 4: items at 0 to 2 and the header at 3.
       return this.items.size() + (this.headerView == null ? 0 : 1) + (this.footerView == null ? 0 : 1);
    }

    public int getDataCount() {
        return this.items.size();
    }

    public List<T> getItems() {
        return this.items;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item row reports type 0, so only layoutIds[0] is used unless a subclass overrides
        // this.
        return isHeader(position) ? headerType : isFooter(position) ? footerType : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRecyclerViewHolder(parent, viewType);
    }

    protected abstract RecyclerViewHolder newHolder(View view, int type);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((RecyclerViewHolder)holder, position);
    }

    private View headerView;

    /**
     * Changes getItemCount() and the header position; no change notification is sent here.
     */
    public void setHeaderView(View view) {
        this.headerView = view;
    }

    private View.OnClickListener itemClickListener = new RecyclerItemClickListener(this);

    protected void onItemClick(View view, T item, int position) {}

    public void bindViewHolder(RecyclerViewHolder holder, int position) {
        if(isHeader(position)) {
            // Binding the header position calls onHeaderClick and puts nothing into the header
            // view; the footer position binds nothing at all.
            onHeaderClick();
        } else if(!isFooter(position)) {
            // With a footer, position 2 becomes item index 1; without one, position and index are
            // equal.
            int index = position - (this.footerView == null ? 0 : 1);
            if(holder.clickTarget != null) {
                // RecyclerItemClickListener reads this index back, so it is rewritten on every
                // bind as holders are reused.
                holder.clickTarget.setTag(index);
            }

            bindItem((H) holder, getItem(index), index, getItemViewType(position));
        }
    }

    public void removeItem(T item) {
        // List.remove(Object) drops the first equal item, if there is one.
        this.items.remove(item);
    }

    protected abstract void bindItem(H vh, T item, int index, int type);

    public void addItems(List<T> items) {
        this.items.addAll(items);
    }

    public void setFooterView(View view) {
        this.footerView = view;
    }

    public void addItem(T item) {
        this.items.add(item);
    }

    public RecyclerViewHolder createRecyclerViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        if(viewType == this.headerType) {
            // Header and footer holders wrap the stored views directly and get no click target.
            holder = new RecyclerViewHolder(this.headerView);
        } else if(viewType == this.footerType) {
            holder = new RecyclerViewHolder(this.footerView);
        } else {
            // For example, type 3 with two layouts falls back to layoutIds[0].
            if(viewType < 0 || viewType >= this.layoutIds.length) {
                viewType = 0;
            }

            View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutIds[viewType], parent, false);
            holder = newHolder(view, viewType);
            int viewId = this.viewIds[viewType];
            if(viewId == 0) {
                holder.clickTarget = view;
            } else {
                holder.clickTarget = holder.findView(viewId);
            }
            if(holder.clickTarget != null) {
                holder.clickTarget.setOnClickListener(itemClickListener);
            }
        }

        return holder;
    }

    public T getItem(int position) {
        // Takes an item index, not an adapter position; bindViewHolder subtracts the footer offset
        // before calling it.
        return this.items.get(position);
    }

    protected void onHeaderClick() {

    }

    public void clearItems() {
        this.items.clear();
    }
}
