package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;
import com.dalrozo.vj.model.IncomeInfo;

import org.json.JSONObject;

/**
 * get income data operation callback
 *
 */
class IncomeDataCallback extends ApiCallback<JSONObject> {
	final MyincomeActivity activity;

	/**
	 * constructor function, get the activity
	 */
	IncomeDataCallback(MyincomeActivity activity) {
		super();
		this.activity = activity;
	}
	
	/**
	 * when get income error, do something
	 */
	@Override
	public void onError(String errorCode, String errorMsg) {
		// message 1 only hides loading.
		activity.handler.sendEmptyMessage(1);
	}

	/**
	 * when get income success, call the params
	 */
	@Override
	public void onSuccess(JSONObject data, boolean isFromCache) {
		String isSucceed = data.optString("result");
		// income is replaced even on failure, leaving an unparsed IncomeInfo.
		activity.income = new IncomeInfo();
		if(isSucceed.equals("1")){
			activity.income.parse(data);
			
			activity.userId = data.optString("userid");
			activity.incomeRecords = activity.income.getIncomeRecords();
			activity.rewardItems = activity.income.getRewardItems();
			// on success message 0 binds the data and then message 1 follows; on failure only
			// message 1 is sent.
			activity.handler.sendEmptyMessage(0);
		}
		activity.handler.sendEmptyMessage(1);
	}
}
