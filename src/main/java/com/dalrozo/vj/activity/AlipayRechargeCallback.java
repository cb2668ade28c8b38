/*
 * Turns the server's reply to an Alipay withdrawal into a toast on TiXianAActivity, and on success
 * into a result code and a closed screen.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class AlipayRechargeCallback extends ApiCallback<JSONObject> {
    /**
     * The requesting screen; all feedback goes through it.
     */
    final TiXianAActivity activity;

    AlipayRechargeCallback(TiXianAActivity tiXianAActivity) {
        activity = tiXianAActivity;
    }

    @Override
    public void onError(String code, String msg) {
        // Code and msg are dropped, so every error looks the same to the user.
        activity.showMessage(activity, "充值失败");
    }

    /**
     * Only result "1" counts as success: result 3000 is set and the screen closes. Any other
     * value, or an error, shows "充值失败" and the screen stays open.
     */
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
