package com.valvora.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.RecyclerViewHolder;

/**
 * Holds the avatar, name, amount, date and divider views of one row in the invite reward list.
 */
class InviteRewardFragment$ViewHolder extends RecyclerViewHolder {
    @Bind(R.id.iv_avatar) ImageView iv_avatar;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.tv_money) TextView tv_money;
    @Bind(R.id.tv_date) TextView tv_date;
    @Bind(R.id.v_divider) View v_divider;

    /*unused*/final InviteRewardFragment fragment;

    public InviteRewardFragment$ViewHolder(InviteRewardFragment fragment, View v) {
        super(v);
        this.fragment = fragment;
    }
}
