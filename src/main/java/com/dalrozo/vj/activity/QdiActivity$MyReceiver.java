package com.dalrozo.vj.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dalrozo.vj.utils.LogUtil;

// Receives share results and submits the successful ones
class MyReceiver extends BroadcastReceiver {

	final QdiActivity activity;

	public MyReceiver(QdiActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int status = intent.getIntExtra("status", 0);
		final String transaction = intent.getStringExtra("transaction");
		LogUtil.debug("jdoe", "transaction:" + transaction);
		switch (status) {
		case 1:
			if (transaction.equals("vj_list_wall")) {
				activity.submitShare("2");
			} else if (transaction.equals("vj_list_friend")) {
				activity.submitShare("1");
			}
			break;
		case 0:
			Toast.makeText(activity, "分享失败",1000).show();
			break;
		}
	}
}
