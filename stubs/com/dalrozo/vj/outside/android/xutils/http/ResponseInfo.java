package com.dalrozo.vj.outside.android.xutils.http;

/** Stand-in for xUtils 2's ResponseInfo (not served under this package): the body HttpUtils read. */
public final class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
