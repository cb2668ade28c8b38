package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;
import com.dalrozo.vj.model.LevelInfo;

import org.json.JSONObject;

/**
 * get level info operation callback
 *
 */
class LevelInfoCallback extends ApiCallback<JSONObject> {

	final LevelExplainActivity activity;
	
	/**
	 * constructor function, get the activity
	 */
	LevelInfoCallback(LevelExplainActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * when get level info data error, hide the loading view
	 */
	@Override
	public void onError(String errorCode, String errorMsg) {
		activity.hideLoading();
	}
	
	/**
	 * when get level info data success
	 */
	@Override
	public void onSuccess(JSONObject data, boolean isFromCache) {
		// loading is hidden first, so it goes away even if parsing or list setup throws.
		activity.hideLoading();
		// a new LevelInfo replaces the old one each time; setupList must run after parse to show
		// the new data.
		activity.levelData = new LevelInfo();
		activity.levelData.parse(data);
		
		activity.setupList();
	}
}
