/*
 * Turns the server's reply to a QQ coin exchange into a toast on TiXianQActivity, and on success
 * into a result code and a closed screen.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class QqRechargeCallback extends ApiCallback<JSONObject> {

  /**
   * The requesting screen; all feedback goes through it.
   */
  final TiXianQActivity activity;

  QqRechargeCallback(TiXianQActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(String code, String msg) {
    // Code and msg are dropped; the user sees only the generic failure toast.
    activity.showToast(activity, "充值失败");
  }

  @Override
  public void onSuccess(JSONObject data, boolean isFromCache) {
    String result = data.optString("result");
    // optString returns "" when "result" is missing, so any reply other than "1" shows the failure
    // toast.
    if (result.equals("1")) {
      // Result code 3000 is set before finish so the caller receives it.
      activity.setResult(3000);
      activity.showToast(activity, "充值成功");
      activity.finish();
    } else {
      activity.showToast(activity, "充值失败");
    }
  }
}
