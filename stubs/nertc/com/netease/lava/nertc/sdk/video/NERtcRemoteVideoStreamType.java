// Stand-in for the NetEase NERTC SDK's NERtcRemoteVideoStreamType (not served on Maven Central): high or low remote stream.
package com.netease.lava.nertc.sdk.video;

public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh, kNERtcRemoteVideoStreamTypeLow
}
