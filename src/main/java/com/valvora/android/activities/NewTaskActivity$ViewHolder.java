package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.RecyclerViewHolder;

/**
 * Holds the logo, name, tip and money views of one task row, plus the owning activity.
 */
class NewTaskActivity$ViewHolder extends RecyclerViewHolder {

    @Bind(R.id.iv_logo)
    ImageView iv_logo;

    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_tips)
    TextView tv_tips;
    @Bind(R.id.tv_money)
    TextView tv_money;

    final NewTaskActivity activity;

    public NewTaskActivity$ViewHolder(NewTaskActivity activity, View view) {
        super(view);
        this.activity = activity;
    }
}
