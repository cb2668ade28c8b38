/*
 * Parses the log-records response into UserLogItem objects and hands them to the activity. A
 * result of "1" stores the list and posts message 1; any other result, or a request error, posts
 * message 0.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;
import com.dalrozo.vj.model.UserLogItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * log records request callback
 */
class UserLogCallback extends ApiCallback<JSONObject>{
	final CuserwitLogActivity activity;
	
	/**
	 * constructor function, get the activity
	 */
	UserLogCallback(CuserwitLogActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * when the log records request fails
	 */
	@Override
	public void onError(String errorCode, String errorMsg) {
		activity.handler.sendEmptyMessage(0);
	}

	/**
	 * when the log records request succeeds, parse the records
	 */
	@Override
	public void onSuccess(JSONObject data, boolean isCache) {
       String isSucceed = data.optString("result");
		
		// Any result other than "1", including a missing one, posts message 0.
		if("1".equals(isSucceed)){
			ArrayList<UserLogItem> items = new ArrayList<UserLogItem>();
			
			JSONArray logs;
			try {
				logs = data.optJSONArray("data");
				for(int i = 0;i<logs.length();i++){
					UserLogItem item = new UserLogItem();
					item.parse(logs.optJSONObject(i));
					items.add(item);
				}
			} catch (Exception e) {
				// If the data array is absent, logs is null and the loop throws, so records
				// becomes null while message 1 is still posted.
				items = null;
				e.printStackTrace();
			}
			
			activity.records = items;
			
			activity.handler.sendEmptyMessage(1);
		}else{
			activity.handler.sendEmptyMessage(0);
		}
	}
}
