/*
 * Reports the phone recharge outcome. A result of "1" sets result code 3000, shows a success
 * message and closes the activity; any other result, or a request error, shows the failure
 * message.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class PhoneRechargeCallback extends ApiCallback<JSONObject> {
    final TiXianPActivity activity;

    PhoneRechargeCallback(TiXianPActivity tiXianPActivity) {
        activity = tiXianPActivity;
    }

    @Override
    public void onError(String code, String msg) {
        activity.showMessage(activity, "充值失败");
    }

    @Override
    public void onSuccess(JSONObject data, boolean isFromCache) {
        if (data.optString("result").equals("1")) {
            activity.setResult(3000);
            activity.showMessage(activity, "充值成功");
            activity.finish();
        } else {
            activity.showMessage(activity, "充值失败");
        }
    }
}
