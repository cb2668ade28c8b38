/*
 * Recycler adapter for ProfileActivity's menu. bindItem shows each ProfileMenuItem's title and
 * optional tips. onItemClick routes a tap by titleRes to a screen or to a binding dialog,
 * depending on the current ApiClient user. Both binding dialogs are created on first need and
 * reused on later taps.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.User;
import com.valvora.android.views.BindPhoneDialog;
import com.valvora.android.views.BindWXDialog;

class ProfileAdapter
extends BaseRecyclerAdapter<ProfileMenuItem, ProfileActivity.ViewHolder> {
    private BindPhoneDialog bindPhoneDialog;
    private BindWXDialog bindWxDialog;
    final ProfileActivity activity;

    ProfileAdapter(ProfileActivity profileActivity, int layoutId) {
        super(layoutId);
        this.activity = profileActivity;
    }

    @Override
    protected RecyclerViewHolder newHolder(View view, int viewType) {
        return new ProfileActivity.ViewHolder(this.activity, view);
    }

    @Override
    protected void onItemClick(View view, ProfileMenuItem profileMenuItem, int position) {
        User user = ApiClient.getUser();
        Class<?> targetClass = null;
        if (profileMenuItem.titleRes == R.string.profile_nickname) {
            targetClass = NicknameActivity.class;
        } else if (profileMenuItem.titleRes == R.string.profile_code) {
            if (!user.hasBindPhone()) {
                this.activity.showToast(R.string.profile_bind_phone_first);
                return;
            }
            targetClass = InviteCodeActivity.class;
        } else if (profileMenuItem.titleRes == R.string.profile_alipay) {
            // AlipayActivity opens only when both the account and its name are empty; if either is
            // set, the tap does nothing.
            if (TextUtils.isEmpty(user.getAlipay()) && TextUtils.isEmpty(user.getAlipay_name())) {
                targetClass = AlipayActivity.class;
            }
        } else if (profileMenuItem.titleRes == R.string.profile_wx) {
            // A bind_wechat value of 0 shows the WeChat bind dialog; any other value leaves
            // targetClass null, so the tap has no effect.
            if (user.getBind_wechat() == 0) {
                if (this.bindWxDialog == null) {
                    this.bindWxDialog = new BindWXDialog(this.activity, true);
                }
                this.bindWxDialog.show();
                return;
            }
        } else if (profileMenuItem.titleRes == R.string.profile_phone && !user.hasBindPhone()) {
            if (this.bindPhoneDialog == null) {
                this.bindPhoneDialog = new BindPhoneDialog(this.activity, true);
            }
            this.bindPhoneDialog.show();
            return;
        }
        if (targetClass != null) {
            Intent intent = new Intent(this.activity, targetClass);
            this.activity.startActivity(intent);
        }
    }

    @Override
    protected void bindItem(ProfileActivity.ViewHolder holder, ProfileMenuItem profileMenuItem, int position, int viewType) {
        holder.v_divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.tv_name.setText(profileMenuItem.titleRes);
        // A tipsRes of 0, which the two-argument ProfileMenuItem constructor sets, means no tips,
        // so the text is cleared instead of looking up resource 0.
        holder.tv_tips.setText(profileMenuItem.tipsRes == 0 ? "" : this.activity.getString(profileMenuItem.tipsRes));
    }

}
