// Stand-in for the NetEase NRTC SDK's VideoFilterParameter (not served on Maven Central): how the old engine's frame filter should treat a frame.
package com.netease.nrtc.sdk.common;

public class VideoFilterParameter {
    public boolean mirror;
    public int rotation;
}
