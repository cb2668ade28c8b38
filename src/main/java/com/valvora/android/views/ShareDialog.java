/*
 * A bottom-anchored dialog that shows share targets in a grid. The constructor sets the window
 * position and content, binds the grid, fills the adapter with a fixed list of targets and
 * attaches it. Each row holder keeps a reference to the dialog, and the dialog also holds a
 * ShareSDK platform listener.
 */
package com.valvora.android.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.PlatformActionListener;

import com.valvora.android.R;
import com.valvora.android.activities.BaseActivity;
import com.valvora.android.adapter.BaseListAdapter;
import com.valvora.android.adapter.ListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    @Bind(R.id.gv) GridView gv;

    BaseActivity activity;

    /**
     * Field initialisers run before the constructor body, so the adapter already exists when
     * addItems is called.
     */
    private BaseListAdapter<ShareItem, ViewHolder> adapter = new ShareAdapter(this, R.layout.item_share);
    PlatformActionListener shareListener = new SharePlatformListener(this);

    public ShareDialog(Activity ctx) {
        // The style is applied through the Dialog constructor, so it is in place before any window
        // settings below.
        super(ctx, R.style.BottomDialog);
        activity = (BaseActivity) ctx;

        getWindow().setGravity(Gravity.BOTTOM);
        this.setContentView(R.layout.dialog_share);
        // Binds the views of this dialog's content view, so it must come after setContentView.
        ButterKnife.bind(this);

        adapter.addItems(buildShareItems());
        gv.setAdapter(adapter);
    }

    /**
     * Builds six targets in a fixed order, which sets their order in the grid. Each one pairs an
     * icon drawable with a label string and is created with a reference to this dialog.
     */
    private List<ShareItem> buildShareItems() {
        List<ShareItem> items = new ArrayList<>();
        items.add(new ShareItem(this, R.drawable.ic_wechat, R.string.invite_wx));
        items.add(new ShareItem(this, R.drawable.ic_wechat_monents, R.string.invite_moment));
        items.add(new ShareItem(this, R.drawable.ic_qzone, R.string.invite_qzone));
        items.add(new ShareItem(this, R.drawable.ic_qq, R.string.invite_qq));
        items.add(new ShareItem(this, R.drawable.ic_sina_weibo, R.string.invite_sina));
        items.add(new ShareItem(this, R.drawable.ic_short_message, R.string.invite_msg));
        return items;
    }

    static class ViewHolder extends ListViewHolder {

        @Bind(R.id.iv_icon) ImageView iv_icon;
        @Bind(R.id.tv_name) TextView tv_name;

        /**
         * Gives each row access to the dialog that owns it.
         */
        final ShareDialog dialog;

        public ViewHolder(ShareDialog dialog, View root) {
            super(root);
            this.dialog = dialog;
        }

    }
}
