/*
 * Binds the name and money text views of one reward row into RewardViewHolder, casting each to
 * TextView, and nulls both on unbind; binding fails if either id is missing from the source view
 * the caller passes.
 */
package com.valvora.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class DownloadTaskActivity$RewardViewHolder$$ViewBinder<T extends DownloadTaskActivity.RewardViewHolder> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = finder.findRequiredView(source, R.id.tv_name, "field \'tv_name\'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field \'tv_name\'");
        view = finder.findRequiredView(source, R.id.tv_money, "field \'tv_money\'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field \'tv_money\'");
    }

    @Override
    public void unbind(T target)
    {
        target.tv_name = null;
        target.tv_money = null;
    }
}
