// Stand-in for the NetEase report SDK's AbsEvent (not served on Maven Central): one report event, written as JSON.
package com.netease.yunxin.report.sdk.event;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbsEvent {
    private final long time = System.currentTimeMillis();

    public abstract void extraJson(JSONObject json) throws JSONException;

    public abstract Class reportClass();

    public long getTime() {
        return time;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("time", time);
        extraJson(json);
        return json;
    }
}
