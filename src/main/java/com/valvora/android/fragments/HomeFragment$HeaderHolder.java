package com.valvora.android.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.adapter.ListViewHolder;
import com.valvora.android.views.BannerViewPager;
import com.valvora.android.views.VerticalBannerViewPager;

/**
 * Holds the list header views: profile, banners, tips pager, dots and shortcut entries.
 * HomeFragment creates one in initViews.
 */
class HomeFragment$HeaderHolder extends ListViewHolder {
  /**
   * Fields are not private because the binder assigns them directly.
   */
  @Bind(2131558636) ViewGroup vg_profile;

  @Bind(2131558637) ImageView iv_avatar;

  @Bind(2131558638) TextView tv_nickname;

  @Bind(2131558639) TextView tv_phone;

  @Bind(2131558520) TextView tv_money;

  @Bind(2131558645) BannerViewPager bvp;

  @Bind(2131558644) VerticalBannerViewPager vbvp;

  @Bind(2131558646) View v_new_task;

  @Bind(2131558647) View v_sign_task;

  @Bind(2131558640) View v_tasks;

  @Bind(2131558643) View v_lottery;

  /**
   * Holds one dot per banner, added by showBanners.
   */
  @Bind(2131558534) ViewGroup vg_points;

  @Bind(2131558642) View v_walls;

  @Bind(2131558641) View v_sign;

  final com.valvora.android.fragments.HomeFragment fragment;

  public HomeFragment$HeaderHolder(com.valvora.android.fragments.HomeFragment fragment, View itemView) {
    super(itemView);
    this.fragment = fragment;
  }
}
