/*
 * Turns one task's broadcasts into handler messages, matching actions built from this receiver's
 * appId and schemaUrl and dropping any other. Each message is obtained from the handler itself, so
 * sending it needs no further target.
 */
package com.dalrozo.vj.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.os.Handler;

import com.dalrozo.vj.model.DownloadIntentFactory;

/**
 * Passes the download service's broadcasts for one task on to its screen's handler: download done
 * 100008, failed 100013, install reported 100050, the 3-minute trial reported 100051 (data
 * "curtask": it is this task) or not 100052.
 */
public class XlmobiDonwloadDataProviderReceiver extends BroadcastReceiver {
	private final Handler handler;
	private final String appId;
	/**
	 * Serves both as the suffix of the countdown actions and as the value compared with the
	 * "callbackPackageName" extra.
	 */
	private final String schemaUrl;

	public XlmobiDonwloadDataProviderReceiver(Handler handler, String appId, String schemaUrl) {
		this.handler = handler;
		this.appId = appId;
		this.schemaUrl = schemaUrl;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Message msg = handler.obtainMessage();
		// The expected actions are rebuilt from the receiving context each time, so its package
		// name must match the sender's.
		if (DownloadIntentFactory.getDownloadSuccessAction(context, appId).equals(action)) {
			msg.what = 100008;
		} else if (DownloadIntentFactory.getDownloadFailAction(context, appId).equals(action)) {
			msg.what = 100013;
		} else if (DownloadIntentFactory.getReportInstallAction(context, appId).equals(action)) {
			msg.what = 100050;
		} else if (("com.message_count_down_succee" + schemaUrl).equals(action)) {
			msg.what = 100051;
			// curtask is true only when the extra equals schemaUrl; a missing extra gives false,
			// since equals(null) is false.
			msg.getData().putBoolean("curtask", schemaUrl.equals(intent.getStringExtra("callbackPackageName")));
		} else if (("com.message_count_down_faile" + schemaUrl).equals(action)) {
			msg.what = 100052;
		} else {
			// Any other action is ignored and no message is sent.
			return;
		}
		handler.sendMessage(msg);
	}
}
