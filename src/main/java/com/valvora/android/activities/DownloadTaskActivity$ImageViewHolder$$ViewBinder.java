/*
 * Binds an image row's divider and image views into ImageViewHolder's fields and nulls both on
 * unbind; the divider is stored as a plain View, so only the image needs a cast.
 */
package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.valvora.android.R;

public class DownloadTaskActivity$ImageViewHolder$$ViewBinder<T extends DownloadTaskActivity.ImageViewHolder> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = finder.findRequiredView(source, R.id.v_divider, "field \'v_divider\'");
        target.v_divider = view;
        view = finder.findRequiredView(source, R.id.iv, "field \'iv\'");
        target.iv = finder.castView(view, R.id.iv, "field \'iv\'");
    }

    @Override
    public void unbind(T target)
    {
        target.v_divider = null;
        target.iv = null;
    }
}
