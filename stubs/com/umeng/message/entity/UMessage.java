package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Stand-in for Umeng Push's UMessage (push 2.x/3.x, not served in that form): one push message.
 */
public class UMessage {
    /**
     * Keeps only the raw JSON; Umeng's UMessage also parses it into fields such as title, text and
     * custom.
     */
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
