/*
 * Handles the form submission reply: success hides loading, shows a confirmation toast and closes
 * with result 2000, while an error hides loading and asks for a resubmit.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class UserInfoSubmitCallback extends ApiCallback<JSONObject> {

	final UserInfoActivity activity;

	UserInfoSubmitCallback(UserInfoActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onError(String code, String msg) {
		activity.hideLoading();
		// All chosen interest keys are dropped when the submission fails.
		activity.selectedInterests.clear();
		activity.showToast(activity, "请重新提交");
		
	}

	@Override
	public void onSuccess(JSONObject data, boolean isFromCache) {
		activity.hideLoading();
		activity.showToast(activity, "个人资料完成");
		activity.setResult(2000);
		activity.finish();
	}

}
