/*
 * API callback for QdiActivity requests whose result is ignored: onError and onSuccess both do
 * nothing, so no loading view or list changes.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class QdiEmptyCallback extends ApiCallback<JSONObject> {

	final QdiActivity activity;

	QdiEmptyCallback(QdiActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onError(final String code, final String message) {

	}

	@Override
	public void onSuccess(final JSONObject response, final boolean cached) {

	}

}
