/*
 * Final step of sharing: both outcomes hide loading, and success also shows a confirmation toast
 * and closes with result 5000.
 */
package com.dalrozo.vj.activity;

import android.widget.Toast;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class WeiBoShareResultCallback extends ApiCallback<JSONObject> {

	final WeiBoShareActivity activity;

	WeiBoShareResultCallback(WeiBoShareActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onError(String code, String msg) {
		activity.hideLoading();
	}

	@Override
	public void onSuccess(JSONObject data, boolean isFromCache) {
		activity.hideLoading();
		Toast.makeText(activity, "分享成功", 1000).show();
		activity.setResult(5000);
		activity.finish();
	}

}
