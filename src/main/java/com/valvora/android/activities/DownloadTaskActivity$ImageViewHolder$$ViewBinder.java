package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

/**
 * Binds the divider and image of one entry in the horizontal image list. Both views are required
 * in the item layout.
 */
public class DownloadTaskActivity$ImageViewHolder$$ViewBinder<T extends DownloadTaskActivity.ImageViewHolder> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = (View)finder.findRequiredView(source, 2131558634, "field \'v_divider\'");
        target.v_divider = view;
        view = (View)finder.findRequiredView(source, 2131558635, "field \'iv\'");
        target.iv = (ImageView)finder.castView(view, 2131558635, "field \'iv\'");
    }

    @Override
    public void unbind(T target)
    {
        target.v_divider = null;
        target.iv = null;
    }
}
