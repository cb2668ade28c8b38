package com.dalrozo.vj.outside.android.xutils.http.callback;

import com.dalrozo.vj.outside.android.xutils.exception.HttpException;
import com.dalrozo.vj.outside.android.xutils.http.ResponseInfo;

/** Stand-in for xUtils 2's RequestCallBack (not served under this package); HttpUtils calls it on the main thread. */
public abstract class RequestCallBack<T> {
    public void onStart() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
