package com.valvora.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.adapter.ListViewHolder;

/**
 * Used for task rows in the adapter and for the two fixed entries in the header. Its ids must
 * match the binder.
 */
class HomeFragment$ViewHolder extends ListViewHolder {
  @Bind(2131558516) ImageView iv_logo;

  @Bind(2131558517) TextView tv_name;

  @Bind(2131558665) TextView tv_tag;

  @Bind(2131558585) TextView tv_info;

  @Bind(2131558520) TextView tv_money;

  @Bind(2131558666) View v_over;

  final com.valvora.android.fragments.HomeFragment fragment;

  public HomeFragment$ViewHolder(com.valvora.android.fragments.HomeFragment fragment, View itemView) {
    super(itemView);
    this.fragment = fragment;
  }
}
