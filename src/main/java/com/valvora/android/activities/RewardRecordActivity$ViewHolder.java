package com.valvora.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.R;
import com.valvora.android.adapter.RecyclerViewHolder;

/**
 * Holds one record row's views for the RecyclerView adapter. Field names and types must match what
 * the binder assigns.
 */
class RewardRecordActivity$ViewHolder extends RecyclerViewHolder {

        @Bind(R.id.v_divider)
        View v_divider;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_money)
        TextView tv_money;
        @Bind(R.id.tv_date)
        TextView tv_date;

        /**
         * The owning activity, set once in the constructor.
         */
        final RewardRecordActivity activity;

        public RewardRecordActivity$ViewHolder(RewardRecordActivity activity, View itemView) {
            super(itemView);
            this.activity = activity;
        }

    }
