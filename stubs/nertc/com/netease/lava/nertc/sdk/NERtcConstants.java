// Stand-in for the NetEase NERTC SDK's NERtcConstants (not served on Maven Central): result codes of the engine.
package com.netease.lava.nertc.sdk;

public class NERtcConstants {
    public static class ErrorCode {
        public static final int OK = 0;
        public static final int ENGINE_ERROR_NOT_INITIALIZED = 30005;
        public static final int ENGINE_ERROR_ROOM_NOT_JOINED = 30010;
        public static final int ENGINE_ERROR_INVALID_PARAM = 30003;
        public static final int ENGINE_ERROR_DEVICE_NOT_FOUND = 30008;
    }
}
