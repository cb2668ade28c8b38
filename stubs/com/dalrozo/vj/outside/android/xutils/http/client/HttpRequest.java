package com.dalrozo.vj.outside.android.xutils.http.client;

/** Stand-in for xUtils 2's HttpRequest (not served under this package): only its method names. */
public class HttpRequest {
    /**
     * Only GET and POST; xUtils's HttpMethod also has PUT, DELETE, HEAD and others.
     */
    public enum HttpMethod {
        GET, POST
    }
}
