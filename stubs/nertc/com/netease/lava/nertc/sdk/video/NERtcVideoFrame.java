// Stand-in for the NetEase NERTC SDK's NERtcVideoFrame (not served on Maven Central): a captured video frame.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoFrame {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public int format;
}
