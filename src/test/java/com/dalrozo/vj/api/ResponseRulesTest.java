/*
 * Feeds raw reply bodies to ApiClient.handleResponse and records each callback call as text, so
 * one string shows both which callbacks ran and how often. A body with result "1" or no result
 * field is a success, and result "0" is an error carrying that code. A body that is not JSON, or
 * is empty, is an error with an empty code.
 */
package com.dalrozo.vj.api;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How a reply of the SDK's server reaches its caller: one outcome for each reply, whatever its body. */
@RunWith(RobolectricTestRunner.class)
public class ResponseRulesTest {

    private static String outcomes(String body) {
        StringBuilder out = new StringBuilder();
        // The string is read right after the call returns, so this relies on handleResponse
        // calling back on the same thread before it returns.
        new ApiClient().handleResponse(RuntimeEnvironment.getApplication(), body, new ApiCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data, boolean uncached) {
                out.append("success;");
            }

            @Override
            public void onError(String code, String msg) {
                out.append("error ").append(code).append(';');
            }
        });
        return out.toString();
    }

    @Test
    public void eachReplyGivesOneOutcome() {
        assertEquals("success;", outcomes("{\"result\":\"1\"}"));
        assertEquals("error 0;", outcomes("{\"result\":\"0\",\"msg\":\"no\"}"));
        // A reply without a result, such as the Weibo OAuth host's, is a success alone.
        assertEquals("success;", outcomes("{\"access_token\":\"t\"}"));
        // "error ;" means the code appended was empty; a null code would have shown as "error
        // null;".
        assertEquals("error ;", outcomes("<html>busy</html>"));
        assertEquals("error ;", outcomes(""));
    }
}
