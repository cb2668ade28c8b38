/*
 * Builds the account menu from the current user and a binding-info object, with a logout view
 * attached through the adapter. Tapping logout opens a confirmation dialog whose text depends on
 * whether a phone is bound. Confirming sends the logout request and, on success, opens the login
 * screen. The screen registers on the event bus in onActivityReady and unregisters in onDestroy.
 */
package com.valvora.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valvora.android.R;
import com.valvora.android.account.UserBindingInfo;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.api.ApiClient;
import com.valvora.android.models.BaseModel;
import com.valvora.android.models.User;
import com.valvora.android.util.EventBusHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Account screen with the nickname row, binding rows, an optional invite-code row and logout. The
 * list is rebuilt whenever a binding or user event arrives.
 */
public class ProfileActivity extends BaseActivity {
    @Bind(R.id.rv)
    RecyclerView rv;

    private BaseRecyclerAdapter<ProfileMenuItem, ViewHolder> adapter = new ProfileAdapter(this, R.layout.list_item_profile_menu);

    /**
     * Binding rows get R.string.modify as their second argument when bound and 0 otherwise. WeChat
     * counts as bound for any nonzero value, Alipay for a non-empty account, and the phone when
     * the flag is true. The invite-code row is added only for a user without a from-user.
     */
    private List<ProfileMenuItem> buildItems(UserBindingInfo u) {
        User user = ApiClient.getUser();
        List<ProfileMenuItem> items = new ArrayList<>();
        items.add(new ProfileMenuItem(this, R.string.profile_nickname));
        items.add(new ProfileMenuItem(this, R.string.profile_wx, u.bindWechat == 0 ? 0 : R.string.modify));
        items.add(new ProfileMenuItem(this, R.string.profile_alipay, TextUtils.isEmpty(user.getAlipay()) ? 0 : R.string.modify));
        items.add(new ProfileMenuItem(this, R.string.profile_phone, !u.bindPhone ? 0 : R.string.modify));
        if (!user.hasFromUser()) {
            items.add(new ProfileMenuItem(this, R.string.profile_code, R.string.profile_code_tips));
        }
        return items;
    }

    void onFooterClick(View v) {
        releaseWakeLock();
    }

    void onLogoutConfirmed(MaterialDialog dialog, DialogAction which) {
        startLoading();
        ApiClient.logout().compose(bindUntilDestroy())
                .subscribe(this::onLogoutResult, this::onLogoutError);
    }

    /**
     * Progress is dismissed on both branches; a failed response shows the server's message and
     * leaves the screen open.
     */
    void onLogoutResult(BaseModel model) {
        if (model.isResponseOK()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            showMessage(model.getErrmsg());
        }
        dismissProgress();
    }

    void onLogoutError(Throwable e) {
        showToast(R.string.http_failed);
        dismissProgress();
    }

    /**
     * The dialog's confirm button leads to onLogoutConfirmed; cancel just closes the dialog.
     */
    private void releaseWakeLock() {
        new MaterialDialog.Builder(this).title(R.string.reminder)
                .content(ApiClient.getUser().hasBindPhone() ? R.string.logout_hint : R.string.logout_without_bind_phone_hint)
                .positiveText(R.string.ok).negativeText(R.string.cancel)
                .onPositive(this::onLogoutConfirmed).show();
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.profile);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));

        // Inflated with rv as parent for its layout params but not attached, since the adapter
        // places it as its header view.
        final View footer = LayoutInflater.from(this).inflate(R.layout.list_footer_profile, rv, false);
        footer.findViewById(R.id.tv_logout).setOnClickListener(this::onFooterClick);
        adapter.setHeaderView(footer);
        rv.setAdapter(adapter);

        EventBusHelper.register(this);
        // Registration comes before the first build, and the first list is built from a newly made
        // UserBindingInfo through the same handler that events use.
        onEvent(new UserBindingInfo());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(UserBindingInfo u) {
        // Clearing before adding keeps repeated events from stacking duplicate rows.
        adapter.clearItems();
        adapter.addItems(buildItems(u));
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(User u) {
        // The User payload is ignored; the list is rebuilt from ApiClient.getUser() and a new
        // UserBindingInfo.
        onEvent(new UserBindingInfo());
    }

    static class ViewHolder extends RecyclerViewHolder {

        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_tips)
        TextView tv_tips;

        @Bind(R.id.v_divider)
        View v_divider;

        final ProfileActivity activity;

        public ViewHolder(ProfileActivity activity, View view) {
            super(view);
            this.activity = activity;
        }
    }
}
