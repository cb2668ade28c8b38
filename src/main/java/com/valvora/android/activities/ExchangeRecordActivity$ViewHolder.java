package com.valvora.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.valvora.android.adapter.RecyclerViewHolder;

/**
 * Row holder for one ExchangeRecord, with divider, name, amount, date and status views. It keeps a
 * reference to the activity that owns it.
 */
class ExchangeRecordActivity$ViewHolder extends RecyclerViewHolder {
        @Bind(2131558634) View v_divider;
        @Bind(2131558517) TextView tv_name;
        @Bind(2131558520) TextView tv_money;
        @Bind(2131558543) TextView tv_date;
        @Bind(2131558586) TextView tv_status;
        final ExchangeRecordActivity activity;

        public ExchangeRecordActivity$ViewHolder(ExchangeRecordActivity exchangeRecordActivity, View view) {
            super(view);
            this.activity = exchangeRecordActivity;
        }
    }
