package com.netease.nim.demo.mixpush;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Push text is left to the SDK (null); the payload names the session, so tapping the push can
 * open it.
 */
public class DemoPushContentProvider implements CustomPushContentProvider {

    @Override
    public String getPushContent(IMMessage message) {
        return null;
    }

    @Override
    public Map<String, Object> getPushPayload(IMMessage message) {
        // No payload when the session type is missing. sessionType holds the enum name, so a
        // reader can map it back with valueOf.
        if (message == null || message.getSessionType() == null) {
            return null;
        }
        Map<String, Object> payload = new HashMap<>();
        payload.put("sessionType", message.getSessionType().name());
        payload.put("sessionID", message.getSessionId());
        return payload;
    }
}
