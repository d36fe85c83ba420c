// Stand-in for the NetEase NERTC SDK's NERtcVideoConfig (not served on Maven Central): local video profile and frame rate.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig extends NERtcEncodeConfig {
    public int videoProfile;
}
