// Stand-in for the NetEase NIM SDK's AVChatVideoFrame (not served on Maven Central): a captured video frame handed to the frame filter.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatVideoFrame {
    public byte[] data;
    public byte[] dataMirror;
    public int dataLen;
    public int width;
    public int height;
    public int rotation;
    public int format;
    public boolean dualInput;
}
