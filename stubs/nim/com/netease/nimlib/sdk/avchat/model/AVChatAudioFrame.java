// Stand-in for the NetEase NIM SDK's AVChatAudioFrame (not served on Maven Central): a captured audio frame handed to the frame filter.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatAudioFrame {
    public byte[] data;
    public int samplesPerChannel;
    public int channelNum;
    public int samplesPerSec;
}
