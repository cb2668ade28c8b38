/*
 * Adapts the RequestCallBack<String> that HttpUtils reports to into an ApiCallback. Start,
 * progress and transport failures are passed straight through. A successful body is handed to
 * ApiClient.handleResponse, which parses it and picks onSuccess or onError, so network failures
 * reach onFailure and never onError.
 */
package com.dalrozo.vj.api;

import android.content.Context;

import com.dalrozo.vj.outside.android.xutils.exception.HttpException;
import com.dalrozo.vj.outside.android.xutils.http.ResponseInfo;
import com.dalrozo.vj.outside.android.xutils.http.callback.RequestCallBack;

class ResponseHandler extends RequestCallBack<String> {

    final ApiClient apiClient;

    /**
     * Raw type, so any ApiCallback fits; ApiClient always passes an ApiCallback<JSONObject>.
     */
    private final ApiCallback callback;
    private final Context context;

    ResponseHandler(ApiClient apiClient, ApiCallback callback, Context con) {
        this.apiClient = apiClient;
        this.callback = callback;
        this.context = con;
    }

    @Override
    public void onStart() {
        this.callback.onStart();
    }
    
    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        this.callback.onLoading(total, current, isUploading);
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this.callback.onFailure(error, msg);
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        String content = responseInfo.result;
        this.apiClient.handleResponse(context,content, callback);
    }
}
