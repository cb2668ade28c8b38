/*
 * Shows a settings list in a RecyclerView filled with four LockSettingItem rows.
 * LockSettingAdapter is built with the item_setting layout and is typed on the nested ViewHolder,
 * which holds each row's name text, tips text, switch and divider. The activity's binder fills rv,
 * and the holder's binder fills the row fields. Both must have run before those fields are used.
 */
package com.valvora.android.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.BaseRecyclerAdapter;
import com.valvora.android.adapter.RecyclerViewHolder;
import com.valvora.android.util.PreferencesStore;
import com.sevenheaven.iosswitch.ShSwitchView;

import java.util.ArrayList;
import java.util.List;

public class LockSettingActivity extends BaseActivity {

    final PreferencesStore prefs = new PreferencesStore();
    @Bind(R.id.rv) RecyclerView rv;

    /**
     * Created during field initialisation with this activity and the row layout, so it already
     * exists when onActivityReady adds items.
     */
    private BaseRecyclerAdapter<LockSettingItem, ViewHolder> adapter = new LockSettingAdapter(this, R.layout.item_setting);

    public LockSettingActivity() {
    }

    private List<LockSettingItem> buildItems() {
        List<LockSettingItem> items = new ArrayList<>();
        items.add(new LockSettingItem(this, R.string.lock_setting_wx, 0, "WX"));
        items.add(new LockSettingItem(this, R.string.lock_setting_lock, 0, "LockSetting"));
        items.add(new LockSettingItem(this, R.string.lock_setting_msg, 0, "MsgSetting"));

        // Unlike the three rows above, this one passes a second string resource and a null key
        // instead of 0 and a key.
        items.add(new LockSettingItem(this, R.string.lock_setting_white, R.string.title_authorize, null));
        return items;
    }

    @Override
    protected void onActivityReady(Bundle savedInstanceState) {
        setTitle(R.string.title_lock_setting);
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Items are added before the adapter is attached, so the list shows populated from the
        // start.
        adapter.addItems(buildItems());
        rv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple;
    }

    class ViewHolder extends RecyclerViewHolder {

        @Bind(R.id.tv_name) TextView tv_name;
        @Bind(R.id.tv_tips) TextView tv_tips;
        @Bind(R.id.ssv) ShSwitchView ssv;
        @Bind(R.id.v_divider) View v_divider;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
