/*
 * Handles the request made before installing: a "1" result installs the APK whose record
 * downloadDao finds by the package name of downloadData, while an error or any other result sets
 * taskState to 2. Both outcomes clear installing.
 */
package com.dalrozo.vj.activity;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class CpaTaskInfoPurchaseCallback extends ApiCallback<JSONObject> {

  final CpaTaskInfoActivity activity;

  CpaTaskInfoPurchaseCallback(CpaTaskInfoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(String code, String msg) {
    activity.taskState = 2;
    activity.installing = false;
  }

  @Override
  public void onSuccess(JSONObject data, boolean isFromCache) {
    String result = data.optString("result");
    if ("1".equals(result)) {
      activity.installDownloadedApk(activity.downloadDao.findByPackageName(activity.downloadData.getPackageName()));
    } else {
      activity.taskState = 2;
    }
    activity.installing = false;
  }

}
