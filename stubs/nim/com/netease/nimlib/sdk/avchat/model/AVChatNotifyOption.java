// Stand-in for the NetEase NIM SDK's AVChatNotifyOption (not served on Maven Central): push options of an outgoing call.
package com.netease.nimlib.sdk.avchat.model;

public class AVChatNotifyOption {
    public String extendMessage;
    public String pushSound;
    public boolean apnsInuse = true;
    public String apnsContent;
}
