/*
 * An event carrying an API name, a result code and optional parameters, sent through
 * ImmediatelyEventReporter. When the event is serialised, extraJson merges the parameter map into
 * jsonParam and writes the result as a JSON string.
 */
package com.netease.lava.nertc.reporter.api;

import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.ImmediatelyEventReporter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *   api redesign 需要立即上报回调的数据
 */
public class ApiImmediatelyEvent extends AbsEvent {

    public JSONObject jsonParam;
    public String name;
    public int code;
    public HashMap<String, Object> param;

    public ApiImmediatelyEvent(String name, int code, HashMap<String, Object> param) {
        this.name = name;
        this.code = code;
        this.param = param;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        // putOpt leaves out the name key when name is null, but code is always written.
        json.putOpt("name", name);
        json.put("code", code);
        if (jsonParam == null) {
            jsonParam = new JSONObject();
        }
        if (param != null && !param.isEmpty()) {
            for (Map.Entry<String, Object> entry : param.entrySet()) {
                // putOpt skips entries whose key or value is null.
                jsonParam.putOpt(entry.getKey(), entry.getValue());
            }
        }

        // Clearing the map means a later extraJson call adds nothing new from it but still writes
        // the jsonParam merged here.
        param = null;
        // If nothing was merged, "param" is omitted. Otherwise it holds the object's text, not a
        // nested JSON object.
        if (jsonParam.length() > 0) {
            json.putOpt("param", jsonParam.toString());
        }
    }

    @Override
    public Class reportClass() {
        return ImmediatelyEventReporter.class;
    }
}
