package com.dalrozo.vj.outside.android.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for xUtils 2's RequestParams (not served by any registry under this package): the form fields
 * and files that HttpUtils sends.
 */
public class RequestParams {
    private final Map<String, String> bodyParams = new LinkedHashMap<String, String>();
    private final Map<String, File> fileParams = new LinkedHashMap<String, File>();

    /**
     * A repeated name replaces the earlier value here; xUtils keeps both, as its body parameters
     * are a list of pairs.
     */
    public void addBodyParameter(String name, String value) {
        bodyParams.put(name, value);
    }

    public void addBodyParameter(String name, File file) {
        fileParams.put(name, file);
    }

    public Map<String, String> getBodyParams() {
        return bodyParams;
    }

    public Map<String, File> getFileParams() {
        return fileParams;
    }
}
