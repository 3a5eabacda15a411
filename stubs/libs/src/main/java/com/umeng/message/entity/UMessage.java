// Stand-in for Umeng push's message (com.umeng.message): see PushAgent.
package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * One push message as Umeng sends it: {"display_type": "notification" or "custom", "body":
 * {"title", "text", "custom", "activity"}}.
 */
public class UMessage {
    /** body.custom: the payload of a custom message. */
    public String custom;
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject body = raw.optJSONObject("body");
        custom = body == null ? null : body.optString("custom", null);
    }

    public JSONObject getRaw() {
        return raw;
    }
}
