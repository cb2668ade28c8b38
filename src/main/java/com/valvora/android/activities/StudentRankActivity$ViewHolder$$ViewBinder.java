package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * @see StudentRankActivity.ViewHolder RecyclerView的Item
 */
public class StudentRankActivity$ViewHolder$$ViewBinder<T extends StudentRankActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Looks up each row view inside the item view passed as source, so ids shared with other
     * screens resolve within this row. There is no base binder, so there is no super call.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {

        target.iv_rank = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131558663, "field 'iv_rank'"), 2131558663, "field 'iv_rank'");
        target.tv_rank = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558664, "field 'tv_rank'"), 2131558664, "field 'tv_rank'");
        target.iv_avatar = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131558637, "field 'iv_avatar'"), 2131558637, "field 'iv_avatar'");
        target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558517, "field 'tv_name'"), 2131558517, "field 'tv_name'");
        target.tv_money = (TextView) finder.castView((View) finder.findRequiredView(source, 2131558520, "field 'tv_money'"), 2131558520, "field 'tv_money'");
    }

    /**
     * Drops the row's view references.
     */
    @Override
    public void unbind(T target) {
        target.iv_rank = null;
        target.tv_rank = null;
        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_money = null;
    }
}
