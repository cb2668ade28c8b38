package com.dalrozo.vj.outside.android.xutils.exception;

/** Stand-in for xUtils 2's HttpException (not served under this package): a failed request, with its reason. */
public class HttpException extends Exception {
    public HttpException(String msg) {
        super(msg);
    }
}
