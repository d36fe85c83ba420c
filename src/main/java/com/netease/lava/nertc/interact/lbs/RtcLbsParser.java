/*
 * Turns an LBS JSON response into an RtcLbsConfig. parse reads the root object, the racing limit
 * under "switch", and the "nrtc" and "call" arrays. It passes each array element to jsonToAddress,
 * which builds one domain entry with its IPv4 and IPv6 strings. As a side effect, parse saves the
 * racing limit to shared preferences. Any exception inside parse is logged, and the caller gets
 * whatever was built so far: null if the failure came before the config was created, otherwise a
 * partly filled config.
 */
package com.netease.lava.nertc.interact.lbs;

import com.netease.lava.api.Trace;
import com.netease.lava.base.util.SharedPreferencesUtil;
import com.netease.lava.nertc.impl.GlobalRef;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * LBS 解析
 */
public class RtcLbsParser {

    public static final String TAG = "RtcLbsParser";

    public static final String KEY_SWITCH = "switch";
    public static final String KEY_NRTC = "nrtc";
    public static final String KEY_LIVE_STREAM = "call";
    public static final String KEY_RACING_LIMIT = "racingLimit";
    public static final String KEY_TYPE = "type";
    public static final String KEY_DOMAIN = "domain";
    public static final String KEY_IP_V4 = "ipv4";
    public static final String KEY_IP_V6 = "ipv6";

    public static RtcLbsConfig parse(String lbsJson) {
        RtcLbsConfig config = null;
        try {
            JSONObject root = new JSONObject(lbsJson);
            // 判断 LBS是否有nrtc或call字段，若没有则LBS读取失败
            if (!root.has(KEY_NRTC) && !root.has(KEY_LIVE_STREAM)) {
                Trace.w(TAG, "parse error, no nrtc or call flag found !");
                return null;
            }
            config = new RtcLbsConfig();

            JSONObject switchObj = root.optJSONObject(KEY_SWITCH);
            // Without a "switch" object, lbsRacingLimit stays 0 and the stored preference keeps
            // its earlier value.
            if (switchObj != null) {
                // optInt yields 0 when racingLimit is missing or not numeric, and that 0 is still
                // saved to preferences.
                config.lbsRacingLimit = switchObj.optInt(KEY_RACING_LIMIT);
                // Save the limit of channel racing count.
                SharedPreferencesUtil.getInstance().saveInt(GlobalRef.applicationContext, "channel_racing_limit_count", config.lbsRacingLimit);
            }

            JSONArray nrtcArray = root.optJSONArray(KEY_NRTC);
            if (nrtcArray != null) {
                int len = nrtcArray.length();
                config.lbsChannelDomainList = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    // getJSONObject throws if an element is not an object. parse then returns a
                    // config whose channel list holds only the earlier entries and whose call list
                    // was never read.
                    JSONObject domainObj = nrtcArray.getJSONObject(i);
                    RtcLbsConfig.RtcLbsDomain rtcLbsDomain = jsonToAddress(domainObj);
                    config.lbsChannelDomainList.add(rtcLbsDomain);
                }
            }

            JSONArray callArray = root.optJSONArray(KEY_LIVE_STREAM);
            if (callArray != null) {
                int len = callArray.length();
                config.lbsLiveStreamDomainList = new ArrayList<>(len);
                for (int i = 0; i < len; i++) {
                    JSONObject domainObj = callArray.getJSONObject(i);
                    RtcLbsConfig.RtcLbsDomain rtcLbsAddress = jsonToAddress(domainObj);
                    config.lbsLiveStreamDomainList.add(rtcLbsAddress);
                }
            }
        } catch (Exception e) {
            Trace.e(TAG, "parse error: " + e.getMessage());
        }

        return config;
    }

    public static RtcLbsConfig.RtcLbsDomain jsonToAddress(JSONObject json) {
        RtcLbsConfig.RtcLbsDomain rtcLbsDomain = new RtcLbsConfig.RtcLbsDomain();
        // A missing domain becomes an empty string. A missing type becomes 0, which matches none
        // of the LBS_TYPE values.
        rtcLbsDomain.domain = json.optString(KEY_DOMAIN);
        rtcLbsDomain.type = json.optInt(KEY_TYPE);

        JSONArray ipv4Array = json.optJSONArray(KEY_IP_V4);
        // A missing ipv4 key leaves ipv4List null, while an empty array gives an empty list. The
        // same holds for ipv6 below.
        if (ipv4Array != null) {
            int len = ipv4Array.length();
            rtcLbsDomain.ipv4List = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                rtcLbsDomain.ipv4List.add(ipv4Array.optString(i));
            }
        }

        JSONArray ipv6Array = json.optJSONArray(KEY_IP_V6);
        if (ipv6Array != null) {
            int len = ipv6Array.length();
            rtcLbsDomain.ipv6List = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                rtcLbsDomain.ipv6List.add(ipv6Array.optString(i));
            }
        }

        return rtcLbsDomain;
    }

}
