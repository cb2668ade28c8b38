/*
 * Binds the five views of one rank row onto a StudentRankActivity.ViewHolder and clears them on
 * unbind. It implements ButterKnife.ViewBinder directly, with no parent binder, so only these
 * fields are touched.
 */
package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.valvora.android.R;

/**
 * @see StudentRankActivity.ViewHolder RecyclerView的Item
 */
public class StudentRankActivity$ViewHolder$$ViewBinder<T extends StudentRankActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {

        // A missing id or a view of the wrong type in source throws.
        target.iv_rank = finder.castView(finder.findRequiredView(source, R.id.iv_rank, "field 'iv_rank'"), R.id.iv_rank, "field 'iv_rank'");
        target.tv_rank = finder.castView(finder.findRequiredView(source, R.id.tv_rank, "field 'tv_rank'"), R.id.tv_rank, "field 'tv_rank'");
        target.iv_avatar = finder.castView(finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'"), R.id.iv_avatar, "field 'iv_avatar'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_money = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
    }

    @Override
    public void unbind(T target) {
        // Only the five view fields are cleared; the holder's activity reference is left as it is.
        target.iv_rank = null;
        target.tv_rank = null;
        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_money = null;
    }
}
