package com.valvora.android.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.ListViewHolder;

/**
 * Holds the views of one task cell. Field names and types must match what the binder assigns
 * directly.
 */
class RewardActivity$ViewHolder extends ListViewHolder {

        @Bind(R.id.iv_icon)
        ImageView iv_icon;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_money)
        TextView tv_money;

        /**
         * The owning activity, set once in the constructor.
         */
        final RewardActivity activity;

        public RewardActivity$ViewHolder(RewardActivity activity, View itemView) {
            super(itemView);
            this.activity = activity;
        }

    }
