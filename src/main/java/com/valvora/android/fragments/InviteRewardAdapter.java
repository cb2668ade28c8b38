/*
 * Binds InviteReward items into InviteRewardFragment.ViewHolder rows and lets a header tap retry
 * page loading. Each row shows avatar, name, time and a formatted reward amount. The fragment
 * supplies the holders, the string resources and the pageLoading state that the retry checks.
 */
package com.valvora.android.fragments;

import android.text.TextUtils;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.models.InviteReward;

class InviteRewardAdapter extends BaseRecyclerAdapter<InviteReward, InviteRewardFragment.ViewHolder> {

    final InviteRewardFragment fragment;
    InviteRewardAdapter(InviteRewardFragment f, int layoutResId) {
        super(layoutResId);

        fragment = f;
    }

    @Override
    protected RecyclerViewHolder newHolder(View view, int viewType) {
        return new InviteRewardFragment.ViewHolder(fragment, view);
    }

    @Override
    protected void bindItem(InviteRewardFragment.ViewHolder holder, InviteReward mItem, int position, int viewType) {

        // Only the first row hides its divider, so the list does not open with a separator line.
        holder.v_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        String avatar = mItem.getAvatar();
        // A null or empty avatar URL shows the bundled default image and does not hand ImageLoader
        // nothing to load.
        if (!TextUtils.isEmpty(avatar))
            ImageLoader.getInstance().displayImage(avatar, holder.iv_avatar);
        else
            holder.iv_avatar.setImageResource(R.drawable.default_avatar);

        holder.tv_name.setText(mItem.getName());
        holder.tv_date.setText(mItem.getTime());
        String money = mItem.getMoney();
        // A null or empty amount leaves the text blank rather than filling reward_format with
        // nothing.
        holder.tv_money.setText(TextUtils.isEmpty(money) ? "" : fragment.getString(R.string.reward_format, money));
    }


    @Override
    protected void onHeaderClick() {
        super.onHeaderClick();

        //重试加载
        if (!fragment.pageLoading.isFinished())
        {
            fragment.pageLoading.showLoading();
            fragment.loadPage();
        }
    }

}
