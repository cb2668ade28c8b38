package com.valvora.android.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.adapter.ListViewHolder;

/**
 * One instance per tips page. It shows one cash tip and one task tip from the same index.
 */
class HomeFragment$TipsHolder extends ListViewHolder {
  @Bind(2131558648) TextView tv_cash_nickname;

  @Bind(2131558649) TextView tv_cash_time;

  @Bind(2131558650) TextView tv_cash_type;

  @Bind(2131558651) TextView tv_cash_money;

  @Bind(2131558652) TextView tv_cash_state;

  @Bind(2131558653) TextView tv_task_nickname;

  @Bind(2131558654) TextView tv_task_time;

  @Bind(2131558655) TextView tv_task_type;

  @Bind(2131558656) TextView tv_task_money;

  @Bind(2131558657) TextView tv_task_state;

  final com.valvora.android.fragments.HomeFragment fragment;

  public HomeFragment$TipsHolder(com.valvora.android.fragments.HomeFragment fragment, View itemView) {
    super(itemView);
    this.fragment = fragment;
  }
}
