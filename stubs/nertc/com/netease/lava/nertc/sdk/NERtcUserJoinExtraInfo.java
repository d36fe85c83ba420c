// Stand-in for the NetEase NERTC SDK's NERtcUserJoinExtraInfo (not served on Maven Central): extra data of a user joining.
package com.netease.lava.nertc.sdk;

public class NERtcUserJoinExtraInfo {
    public String customInfo;
}
