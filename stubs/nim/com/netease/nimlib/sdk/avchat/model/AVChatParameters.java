// Stand-in for the NetEase NIM SDK's AVChatParameters (not served on Maven Central): named engine settings.
package com.netease.nimlib.sdk.avchat.model;

import java.util.HashMap;
import java.util.Map;

public class AVChatParameters {
    public static final String KEY_SESSION_MULTI_MODE_USER_ROLE = "session_multi_mode_user_role";
    public static final String KEY_VIDEO_ENCODER_MODE = "video_encoder_mode";
    public static final String KEY_VIDEO_QUALITY = "video_quality";
    public static final String KEY_VIDEO_FRAME_RATE = "video_frame_rate";
    public static final String KEY_VIDEO_ROTATE_IN_RENDING = "video_rotate_in_rending";
    public static final String KEY_VIDEO_FRAME_FILTER = "video_frame_filter";
    public static final String KEY_VIDEO_FRAME_FILTER_FORMAT = "video_frame_filter_format";

    private final Map<String, Object> values = new HashMap<>();

    public static class Key {
        private final String name;

        private Key(String name) {
            this.name = name;
        }

        public static Key createSpecializedKey(String name) {
            return new Key(name);
        }

        public String getName() {
            return name;
        }
    }

    public void set(Key key, Object value) {
        values.put(key.getName(), value);
    }

    public void setInteger(String key, int value) {
        values.put(key, value);
    }

    public void setString(String key, String value) {
        values.put(key, value);
    }

    public void setBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Map<String, Object> toMap() {
        return new HashMap<>(values);
    }
}
