// Stand-in for the NetEase NERTC SDK's NERtcUserLeaveExtraInfo (not served on Maven Central): extra data of a user leaving.
package com.netease.lava.nertc.sdk;

public class NERtcUserLeaveExtraInfo {
    public String customInfo;
}
