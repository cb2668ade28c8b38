/*
 * Stores the token from the reply and then opens the share editor; an error does nothing, so no
 * token is stored and the editor is not opened here.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;
import com.dalrozo.vj.utils.LogUtil;
import com.dalrozo.vj.utils.SpfUtils;

import org.json.JSONObject;

class WeiBoAccessTokenCallback extends ApiCallback<JSONObject> {

	final WeiBoShareActivity activity;

	WeiBoAccessTokenCallback(WeiBoShareActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onError(String code, String msg) {
		
	}

	@Override
	public void onSuccess(JSONObject data, boolean isFromCache) {
		LogUtil.log("liming", "entity received");
		String accessToken = data.optString("access_token");
		// optString and optLong fall back to an empty string and 0 when a field is missing, and
		// those values are stored as they are.
		Long expiresIn = data.optLong("expires_in");
		SpfUtils.setAccessToken(accessToken);
		SpfUtils.setExpiresIn(expiresIn);
		activity.showShareEdit();
	}

}
