/*
 * start stores the listener, asks the server about this device's mid, then opens QdiActivity;
 * every outcome except an error with an empty code opens the wall.
 */
package com.dalrozo.vj.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalrozo.vj.activity.QdiActivity;
import com.dalrozo.vj.api.ApiCallback;
import com.dalrozo.vj.api.ApiClient;
import com.dalrozo.vj.outside.android.xutils.exception.HttpException;
import com.dalrozo.vj.utils.DeviceInfo;

import org.json.JSONObject;

/**
 * The SDK's entry for a host. After DeviceInfo.setCallback (WeChat API, mid, game id) the host calls
 * start: the server is asked whether this mid may use the wall (/cmidstatus/, result "1"), the
 * answer is kept in midStute, and the wall opens. Without it the wall shows only its back button.
 * The wall reports to state: 3 opened, 2 closed.
 */
public class IVJAPI {
	/**
	 * Static, so it lasts for the process and each start overwrites it; false until a reply says
	 * otherwise.
	 */
	public static boolean midStute = false;
	/**
	 * Replaced on each start; null before the first.
	 */
	public static StateListener state;

	public interface StateListener {
		void appidStatus(int status);
	}

	public static void start(final Context context, StateListener listener) {
		state = listener;
		new ApiClient().getMidStatus(context, DeviceInfo.deviceIdPrefix, DeviceInfo.sourceTag,
				new ApiCallback<JSONObject>() {
					@Override
					public void onSuccess(JSONObject data, boolean uncached) {
						// Only "1" grants access; a missing result reads as "" and denies.
						midStute = "1".equals(data.optString("result"));
						open(context);
					}

					@Override
					public void onError(String code, String strMsg) {
						midStute = false;
						// An error with an empty code leaves the wall closed; any other code still
						// opens it, with access denied.
						if (!"".equals(code)) {
							open(context);
						}
					}

					@Override
					public void onFailure(HttpException ex, String strMsg) {
						midStute = false;
						open(context);
					}
				});
	}

	private static void open(Context context) {
		Intent intent = new Intent(context, QdiActivity.class);
		// A start from outside an Activity needs a new task, so the flag is added only then.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
