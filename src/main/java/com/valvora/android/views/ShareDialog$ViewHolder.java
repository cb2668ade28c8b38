package com.valvora.android.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.ListViewHolder;

/**
 * This holds one grid item's views together with the dialog that owns them.
 */
class ShareDialog$ViewHolder extends ListViewHolder {

    @Bind(R.id.iv_icon) ImageView iv_icon;
    @Bind(R.id.tv_name) TextView tv_name;

    /**
     * This is the owning dialog, kept so item code can reach it.
     */
    final ShareDialog dialog;

    public ShareDialog$ViewHolder(ShareDialog dialog, View root) {
        super(root);
        this.dialog = dialog;
    }

}
