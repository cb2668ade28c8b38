/*
 * Shows the user's invite code, invite totals and two reward tiers, and handles taps on the copy,
 * share, QR code, ranking and tier views. initViews fills the views once from ApiClient's cached
 * login model and user. It then registers on the event bus, so later User events refresh the code
 * and totals through onEvent. onDestroy unregisters. Each click either opens another activity or
 * shows a dialog.
 */
package com.valvora.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valvora.android.R;
import com.valvora.android.activities.InviteRewardActivity;
import com.valvora.android.activities.StudentRankActivity;
import com.valvora.android.adapter.ListViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.LoginModel;
import com.valvora.android.models.User;
import com.valvora.android.util.AppUtils;
import com.valvora.android.util.EventBusHelper;
import com.valvora.android.views.QrcodeDialog;
import com.valvora.android.views.ShareDialog;

import org.greenrobot.eventbus.Subscribe;

public class InviteFragment extends BaseFragment {

    @Bind(R.id.tv_code) TextView tv_code;
    @Bind(R.id.tv_per_money) TextView tv_per_money;
    @Bind(R.id.tv_total) TextView tv_total;
    @Bind(R.id.tv_num) TextView tv_num;

    @Override protected void initViews(View contentView, Bundle state) {
        setTitle(R.string.title_invite);

        // The per-invite amount comes from the login model, while the totals and the code come
        // from the user in the next step.
        LoginModel lm = ApiClient.getLoginModel();
        tv_per_money.setText(lm.getMaxincome());
        // Calling the bus handler directly fills tv_total, tv_num and tv_code with the current
        // user before any event arrives.
        onEvent(ApiClient.getUser());

        View vw = contentView.findViewById(R.id.item_direct_invite);
        // Both tier rows are found inside the content view and filled through bindItem. The last
        // argument is the amount shown: 100 for the direct tier and 20 for the indirect tier.
        bindItem(new ViewHolder(this, vw), R.drawable.ic_invite_direct, R.string.text_invite_direct, R.string.info_invite_direct, 100);
        vw = contentView.findViewById(R.id.item_indirect_invite);
        bindItem(new ViewHolder(this, vw), R.drawable.ic_invite_indirect, R.string.text_invite_indirect, R.string.info_invite_indirect, 20);

        EventBusHelper.register(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_invite;
    }

    /**
     * Relies on the holder's views being bound by the time its constructor returns. The amount
     * goes through the text_yuan format string, so 20 is shown as that string with 20 substituted.
     */
    private void bindItem(ViewHolder holder, int logoId, int nameId, int infoId, int money) {
        holder.iv_logo.setImageResource(logoId);
        holder.tv_name.setText(nameId);
        holder.tv_info.setText(infoId);
        holder.tv_money.setText(getString(R.string.text_yuan, money));
    }

    @OnClick({R.id.layout_direct_invite, R.id.layout_indirect_invite, R.id.tv_copy,
              R.id.tv_title_right, R.id.btn_share, R.id.btn_show_qrcode
    }) void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_title_right:
                startActivity(new Intent(getActivity(), StudentRankActivity.class));
                break;
            case R.id.tv_copy:
                AppUtils.copyToClipboard(tv_code.getText().toString());
                showMessage(R.string.info_copy_to_clipboard);
                break;
            case R.id.btn_share:
                new ShareDialog(getActivity()).show();
                break;
            case R.id.btn_show_qrcode:
                new QrcodeDialog(getActivity()).show();
                break;
            // Reached by the two tier layouts. The layout_direct_invite id sends Position 0, and
            // any other id reaching here sends 1, as an extra to InviteRewardActivity.
            default:
                startActivity(new Intent(getActivity(), InviteRewardActivity.class)
                        .putExtra("Position", id == R.id.layout_direct_invite ? 0 : 1));
                break;
        }
    }

    @Override public void onDestroy() {
        // Pairs with the register call at the end of initViews and runs before the base teardown.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Subscribe public void onEvent(User user) {
        tv_total.setText(user.getIncome_invite());  // 返利总金额.
        tv_num.setText(user.getInvite_num());       // 邀请人数.
        tv_code.setText(user.getInvite_code());
    }

    static class ViewHolder extends ListViewHolder {
        @Bind(R.id.iv_logo) ImageView iv_logo;
        @Bind(R.id.tv_name) TextView tv_name;
        @Bind(R.id.tv_info) TextView tv_info;
        @Bind(R.id.tv_money) TextView tv_money;

        /*unused*/final InviteFragment fragment;

        public ViewHolder(InviteFragment fragment, View v) {
            super(v);
            this.fragment = fragment;
        }
    }
}
