/*
 * Share result callback for QdiActivity. On success it shows a toast and reloads the list with
 * argument 3; errors are ignored silently, and fromCache is not consulted.
 */
package com.dalrozo.vj.activity;

import android.widget.Toast;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class QdiShareCallback extends ApiCallback<JSONObject> {
    final QdiActivity activity;

    QdiShareCallback(QdiActivity qdiActivity) {
        activity = qdiActivity;
    }

    @Override
    public void onError(String msg, String msgCode) {
    }

    @Override
    public void onSuccess(JSONObject result, boolean isFromCache) {
        Toast.makeText(activity, "分享成功", 1000).show();
        activity.loadList(3);
    }
}
