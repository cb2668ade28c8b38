/*
 * Shows the profile screen: a fixed menu list plus an inflated view holding the user's avatar,
 * nickname and id. initViews adds the menu items, inflates that view, keeps references to its
 * three user views and passes it to setFooterView. It then registers on the event bus and calls
 * onEvent with the cached user, so the view starts filled. Later User events refresh the same
 * three views, and onDestroy unregisters.
 */
package com.valvora.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.valvora.android.R;
import com.valvora.android.activities.ProfileActivity;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.User;
import com.valvora.android.util.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseFragment {
    ImageView avatarView;
    private BaseRecyclerAdapter<MeMenuItem, ViewHolder> adapter =
            new MeFragmentAdapter(this, R.layout.item_me);

    @Bind(R.id.rv) RecyclerView rv;
    TextView nicknameView, userIdView;

    /**
     * Seven entries in a fixed order, each pairing an icon resource with a title string;
     * reordering them here reorders the menu rows.
     */
    private List<MeMenuItem> buildMenuItems() {
        List<MeMenuItem> menuItems = new ArrayList<>();
        menuItems.add(new MeMenuItem(R.mipmap.icon_me_task_init, R.string.me_reward));
        menuItems.add(new MeMenuItem(R.mipmap.icon_me_exchange_init, R.string.me_exchange));
        menuItems.add(new MeMenuItem(R.mipmap.icon_me_feedback_init, R.string.me_feedback));
        menuItems.add(new MeMenuItem(R.mipmap.icon_me_lock, R.string.me_lock));
        menuItems.add(new MeMenuItem(R.mipmap.icon_me_online_service, R.string.me_server));
        menuItems.add(new MeMenuItem(R.mipmap.icon_me_problem, R.string.me_question));
        menuItems.add(new MeMenuItem(R.mipmap.icon_me_user_init, R.string.me_about));
        return menuItems;
    }

    @Override protected void initViews(View contentView, Bundle state) {
        setTitle(R.string.title_profile);

        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.addItems(buildMenuItems());

        // Inflating with rv as parent but without attaching gives the view layout parameters
        // suited to the RecyclerView. It is then handed to the adapter rather than added to rv
        // directly.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_me, rv, false);
        avatarView = ButterKnife.findById(headerView, R.id.iv_avatar);
        nicknameView = ButterKnife.findById(headerView, R.id.tv_nickname);
        userIdView = ButterKnife.findById(headerView, R.id.tv_id);
        // Only the tv_user_info view opens the profile; the avatar gets no listener here.
        ButterKnife.findById(headerView, R.id.tv_user_info).setOnClickListener(this::openProfile);
        adapter.setFooterView(headerView);
        rv.setAdapter(adapter);

        // Registers before the direct onEvent call. The three user views must already be found by
        // this point, since onEvent writes to them.
        EventBusHelper.register(this);
        onEvent(ApiClient.getUser());
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_list_without_mask;
    }

    void openProfile(View v) {
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    @Override public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Subscribe public void onEvent(User user) {
        String avatar = user.getAvatar();
        // A null or empty avatar skips loading, so the avatar view keeps whatever image it already
        // shows.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.getInstance().displayImage(avatar, avatarView);
        }
        nicknameView.setText(user.getNickname());
        // The user id is substituted into the text_profile_user_id format string rather than set
        // as raw text.
        userIdView.setText(getString(R.string.text_profile_user_id, user.getUser_id()));
    }

    static class ViewHolder extends RecyclerViewHolder {
        @Bind(R.id.iv_icon) ImageView iv_icon;
        @Bind(R.id.tv_name) TextView tv_name;
        @Bind(R.id.v_divider) View v_divider;

        /*unused*/final MeFragment fragment;

        public ViewHolder(MeFragment fragment, View v) {
            super(v);
            this.fragment = fragment;
        }
    }
}
