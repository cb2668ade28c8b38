/*
 * On success it moves straight on to submitShare and leaves the loading indicator up; only an
 * error hides it here.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class WeiBoShareRefreshCallback extends ApiCallback<JSONObject> {

	final WeiBoShareActivity activity;

	WeiBoShareRefreshCallback(WeiBoShareActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onError(String code, String msg) {
		activity.hideLoading();
	}

	@Override
	public void onSuccess(JSONObject data, boolean isFromCache) {
		activity.submitShare();
	}

}
