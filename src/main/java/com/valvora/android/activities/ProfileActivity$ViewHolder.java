package com.valvora.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.RecyclerViewHolder;

/**
 * Holds the name, tip and divider views of one profile menu row, plus the owning activity.
 */
class ProfileActivity$ViewHolder extends RecyclerViewHolder {

    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_tips)
    TextView tv_tips;

    @Bind(R.id.v_divider)
    View v_divider;

    final ProfileActivity activity;

    public ProfileActivity$ViewHolder(ProfileActivity activity, View view) {
        super(view);
        this.activity = activity;
    }
}
