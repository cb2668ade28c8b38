package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.RecyclerViewHolder;

/**
 * Row holder for the ranking list. Its fields are filled by
 * StudentRankActivity$ViewHolder$$ViewBinder.
 */
class StudentRankActivity$ViewHolder extends RecyclerViewHolder {
    final StudentRankActivity activity;
    @Bind(R.id.iv_rank)
    ImageView iv_rank;
    @Bind(R.id.tv_rank)
    TextView tv_rank;
    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_money)
    TextView tv_money;

    public StudentRankActivity$ViewHolder(StudentRankActivity activity, View v) {
        super(v);
        // Keeps the owning activity for use by the row.
        this.activity = activity;
    }
}
