/*
 * Share result callback for the task screen. On success it sets result code 1000, finishes the
 * activity and shows a toast; errors are ignored. The result code has to be set before finish so
 * the caller receives it.
 */
package com.dalrozo.vj.activity;

import android.widget.Toast;

import com.dalrozo.vj.api.ApiCallback;

import org.json.JSONObject;

class TaskShareCallback extends ApiCallback<JSONObject> {
    final TaskInfoActivity activity;

    TaskShareCallback(TaskInfoActivity taskInfoActivity) {
        activity = taskInfoActivity;
    }

    @Override
    public void onError(String code, String msg) {

    }

    @Override
    public void onSuccess(JSONObject data, boolean isFromCache) {
        activity.setResult(1000);
        activity.finish();
        Toast.makeText(activity, "分享成功", 1000).show();
    }
}
