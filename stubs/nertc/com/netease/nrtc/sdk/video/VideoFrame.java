// Stand-in for the NetEase NRTC SDK's VideoFrame (not served on Maven Central): a frame handed to the old engine's frame filter.
package com.netease.nrtc.sdk.video;

public class VideoFrame {
    public byte[] data;
    public int width;
    public int height;
    public int rotation;
    public int format;
}
