/*
 * On a "1" result it rebuilds exchangeItems from the "data" array, shows the first item's amount
 * as the cost, then calls showExchangeItems; loading is hidden on every outcome.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;
import com.dalrozo.vj.model.ExchangeItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class TiXianQPriceCallback extends ApiCallback<JSONObject> {

	final TiXianQActivity activity;

	TiXianQPriceCallback(TiXianQActivity activity) {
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
		String result = data.optString("result");
		if ("1".equals(result)) {
			try {
				JSONArray array = data.optJSONArray("data");
				activity.exchangeItems = new ArrayList<ExchangeItem>();
				for (int index = 0; index < array.length(); index++) {
					ExchangeItem e = new ExchangeItem();
					e.parseJson(array.optJSONObject(index));
					activity.exchangeItems.add(e);
				}
				// An empty array makes get(0) throw and a missing array makes length() throw; both
				// reach the catch, which sets exchangeItems to null before showExchangeItems still
				// runs.
				activity.costValue = activity.exchangeItems.get(0).getAmount();
				activity.costText.setText("需消费：" + activity.costValue + "元");
			} catch (Exception e) {
				activity.exchangeItems = null;
				e.printStackTrace();
			}
			activity.showExchangeItems();
		}
	}

}
