/*
 * Fetches the account values: a "1" result stores curCashValue and the "mobile", "qq" and "zfb"
 * values from "listqfb", and message 0 then shows them. Errors send 1.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class WithDrawalInfoCallback extends ApiCallback<JSONObject> {

  final WithDrawalActivity activity;

  WithDrawalInfoCallback(WithDrawalActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(String code, String msg) {
    activity.handler.sendEmptyMessage(1);
  }

  @Override
  public void onSuccess(JSONObject data, boolean isFromCache) {
    String result = data.optString("result");
    if ("1".equals(result)) {
      // The message is only queued, so when this callback runs on the handler's thread the fields
      // below are set before showMoneyValues runs.
      activity.handler.sendEmptyMessage(0);
      activity.curCashValue = data.optString("curcash");
      JSONObject obj = data.optJSONObject("listqfb");
      // Without "listqfb" the three values keep whatever they held before.
      if (obj != null) {
        activity.phoneMoneyValue = obj.optString("mobile");
        activity.qqMoneyValue = obj.optString("qq");
        activity.alipayMoneyValue = obj.optString("zfb");
      }
    } else {
      // Any other result still ends the loading.
      activity.handler.sendEmptyMessage(1);
    }
  }

}
