/*
 * Handles the request made after installation: a "1" result records the open-app data and then
 * starts the countdown, while an error or any other result sets taskState to 3. Every path clears
 * installing.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class CpaTaskInfoLoadCallback extends ApiCallback<JSONObject> {

  final CpaTaskInfoActivity activity;

  CpaTaskInfoLoadCallback(CpaTaskInfoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(String code, String msg) {
    activity.installing = false;
    activity.taskState = 3;
  }

  @Override
  public void onSuccess(JSONObject data, boolean isFromCache) {
    String result = data.optString("result");
    if ("1".equals(result)) {
      activity.insertOpenAppData();
      activity.handleCountDown();
      activity.installing = false;
    } else {
      activity.installing = false;
      activity.taskState = 3;
    }

  }

}
