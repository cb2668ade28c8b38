/*
 * Broadcast receiver that, on any broadcast it gets, rewrites the lock screen's time, date and
 * weekday texts from the current clock using the activity's formats.
 */
package com.valvora.android.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valvora.android.R;

import java.util.Calendar;
import java.util.Date;

class LockTimeReceiver extends BroadcastReceiver {

	final LockActivity activity;

	LockTimeReceiver(LockActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Calendar calendar = Calendar.getInstance();
		Date now = calendar.getTime();
		this.activity.tv_time.setText(this.activity.timeFormat.format(now));
		this.activity.tv_date.setText(this.activity.dateFormat.format(now));
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekDays from
		// 0; Sunday reads weekDays[0].
		this.activity.tv_day.setText(this.activity.getString(R.string.lock_sign, this.activity.weekDays[calendar.get(Calendar.DAY_OF_WEEK) - 1]));
	}

}
