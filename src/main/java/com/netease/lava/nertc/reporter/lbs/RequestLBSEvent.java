/*
 * Records the outcome of an LBS request as an event: error code, message and round-trip time.
 * commit builds the event and hands it to the plugin manager. When the event is serialised for
 * CycleEventReporter, extraJson adds the device id and the app key from GlobalRef.
 */
package com.netease.lava.nertc.reporter.lbs;

import com.netease.lava.nertc.base.device.DeviceUtils;
import com.netease.lava.nertc.impl.GlobalRef;
import com.netease.lava.nertc.plugin.PluginManager;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestLBSEvent extends AbsEvent {

    public final int errorCode;
    public final String errorMsg;
    public final int rtt;

    public static void commit(int errorCode, String errorMsg, int rtt, PluginManager pluginManager) {
        pluginManager.reportEvent(new RequestLBSEvent(errorCode, errorMsg, rtt));
    }

    public RequestLBSEvent(int errorCode, String errorMsg, int rtt) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.rtt = rtt;
    }

    @Override
    public void extraJson(JSONObject json) throws JSONException {
        // request_id is filled from DeviceUtils.getDeviceId, not from a value specific to this
        // request.
        json.put("request_id", DeviceUtils.getDeviceId(GlobalRef.applicationContext));
        json.put("app_key", GlobalRef.appKey);
        json.put("err_code", errorCode);
        // JSONObject.put with a null value removes the key, so a null errorMsg produces no err_msg
        // field.
        json.put("err_msg", errorMsg);
        json.put("rtt", rtt);
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }
}
