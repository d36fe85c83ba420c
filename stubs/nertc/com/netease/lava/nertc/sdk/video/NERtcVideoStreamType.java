// Stand-in for the NetEase NERTC SDK's NERtcVideoStreamType (not served on Maven Central): main or sub (screen) stream.
package com.netease.lava.nertc.sdk.video;

public enum NERtcVideoStreamType {
    kNERtcVideoStreamTypeMain, kNERtcVideoStreamTypeSub
}
