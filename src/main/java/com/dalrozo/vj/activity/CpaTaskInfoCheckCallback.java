/*
 * Handles the check request made before a download: a "1" result starts the download, while an
 * error or any other result resets taskState to 0 and clears installing.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class CpaTaskInfoCheckCallback extends ApiCallback<JSONObject> {

  final CpaTaskInfoActivity activity;

  CpaTaskInfoCheckCallback(CpaTaskInfoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(String code, String msg) {
    activity.taskState = 0;
    activity.installing = false;
  }

  @Override
  public void onSuccess(JSONObject data, boolean isFromCache) {
    // optString yields an empty string when "result" is absent, so a missing field takes the reset
    // branch.
    String result = data.optString("result");
    if ("1".equals(result)) {
      activity.startDownload();
    } else {
      activity.installing = false;
      activity.taskState = 0;
    }
  }

}
