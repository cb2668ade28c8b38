/*
 * Binds the personal-center menu list for MeFragment, showing each MeMenuItem's icon and title
 * resources in a MeFragment.ViewHolder. On a click, the item's iconRes is compared with known
 * mipmap ids to choose what to open. Most matches start an activity through an Intent from the
 * fragment, while the online-service icon calls MeiqiaLauncher instead. All three methods are
 * overrides of BaseRecyclerAdapter hooks.
 */
package com.valvora.android.fragments;

import android.content.Intent;
import android.view.View;

import com.valvora.android.R;
import com.valvora.android.activities.AboutActivity;
import com.valvora.android.activities.ExchangeRecordActivity;
import com.valvora.android.activities.FeedbackActivity;
import com.valvora.android.activities.LockSettingActivity;
import com.valvora.android.activities.QuestionActivity;
import com.valvora.android.activities.RewardActivity;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.sdkextras.meiqia.MeiqiaLauncher;

/**
 * 个人中心 列表的 Adapter
 */
class MeFragmentAdapter extends BaseRecyclerAdapter<MeMenuItem, MeFragment.ViewHolder> {
    /**
     * Holds the fragment to reach its activity.
     */
    final MeFragment fragment;

    /**
     * The itemLayout is passed to the base adapter, which inflates every row from it.
     */
    MeFragmentAdapter(MeFragment fragment, int itemLayout) {
        super(itemLayout);
        this.fragment = fragment;
    }

    @Override
    protected RecyclerViewHolder newHolder(View rootView, int viewType) {
        // All rows share one holder type, so viewType is not consulted.
        return new MeFragment.ViewHolder(fragment, rootView);
    }

    @Override
    protected void onItemClick(View itemView, MeMenuItem meMenuItem, int position) {
        // This stays null unless a branch picks an activity, and the check at the end relies on
        // that.
        Class<?> targetActivityClass = null;

        // The icon resource id serves as the menu key. Two items with the same icon open the same
        // screen, and an item whose icon matches no branch does nothing.
        if (meMenuItem.iconRes == R.mipmap.icon_me_task_init) {
            // 赏金
            targetActivityClass = RewardActivity.class;
        } else if (meMenuItem.iconRes == R.mipmap.icon_me_exchange_init) {
            // 兑换记录
            targetActivityClass = ExchangeRecordActivity.class;
        } else if (meMenuItem.iconRes == R.mipmap.icon_me_feedback_init) {
            // 意见反馈
            targetActivityClass = FeedbackActivity.class;
        } else if (meMenuItem.iconRes == R.mipmap.icon_me_lock) {
            // 锁屏设置
            targetActivityClass = LockSettingActivity.class;
        } else if (meMenuItem.iconRes == R.mipmap.icon_me_online_service) {
            // 在线客服
            MeiqiaLauncher.start(fragment.getActivity());
        } else if (meMenuItem.iconRes == R.mipmap.icon_me_problem) {
            // 答疑中心
            targetActivityClass = QuestionActivity.class;
        } else if (meMenuItem.iconRes == R.mipmap.icon_me_user_init) {
            // 关于我们
            targetActivityClass = AboutActivity.class;
        }

        // Null here covers two cases: the online-service branch, which has already acted, and an
        // unmatched icon. Neither starts an activity.
        if (null != targetActivityClass) {
            fragment.startActivity(new Intent(fragment.getActivity(), targetActivityClass));
        }
    }

    @Override
    protected void bindItem(MeFragment.ViewHolder viewHolder, MeMenuItem meMenuItem, int position, int viewType) {
        // Only position 0 hides the divider, so the first row draws none and every later row shows
        // one.
        viewHolder.v_divider.setVisibility(0 == position ? View.GONE : View.VISIBLE);
        viewHolder.iv_icon.setImageResource(meMenuItem.iconRes);
        viewHolder.tv_name.setText(meMenuItem.titleRes);
    }
}
