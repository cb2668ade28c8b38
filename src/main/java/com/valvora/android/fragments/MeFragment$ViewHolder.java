package com.valvora.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.RecyclerViewHolder;

/**
 * Holds the icon, name and divider views of one menu row.
 */
class MeFragment$ViewHolder extends RecyclerViewHolder {
    @Bind(R.id.iv_icon) ImageView iv_icon;
    @Bind(R.id.tv_name) TextView tv_name;
    @Bind(R.id.v_divider) View v_divider;

    /*unused*/final MeFragment fragment;

    public MeFragment$ViewHolder(MeFragment fragment, View v) {
        super(v);
        this.fragment = fragment;
    }
}
