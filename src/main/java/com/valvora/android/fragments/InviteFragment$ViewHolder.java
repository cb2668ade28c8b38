package com.valvora.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.ListViewHolder;

/**
 * Holds the logo, name, info and amount views of one invite row. InviteFragment builds one holder
 * for each of its two rows.
 */
class InviteFragment$ViewHolder extends ListViewHolder {
    @Bind(R.id.iv_logo) ImageView iv_logo;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.tv_info) TextView tv_info;
    @Bind(R.id.tv_money) TextView tv_money;

    /*unused*/final InviteFragment fragment;

    public InviteFragment$ViewHolder(InviteFragment fragment, View v) {
        super(v);
        this.fragment = fragment;
    }
}
