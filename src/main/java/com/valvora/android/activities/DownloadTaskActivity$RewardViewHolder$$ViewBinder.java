package com.valvora.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds the name and amount text of one reward row. It reuses the activity header's view ids,
 * looked up within the row's own layout.
 */
public class DownloadTaskActivity$RewardViewHolder$$ViewBinder<T extends DownloadTaskActivity.RewardViewHolder> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, 2131558517, "field \'tv_name\'");
        target.tv_name = (TextView)finder.castView(view, 2131558517, "field \'tv_name\'");
        view = (View)finder.findRequiredView(source, 2131558520, "field \'tv_money\'");
        target.tv_money = (TextView)finder.castView(view, 2131558520, "field \'tv_money\'");
    }

    @Override
    public void unbind(T target)
    {
        target.tv_name = null;
        target.tv_money = null;
    }
}
