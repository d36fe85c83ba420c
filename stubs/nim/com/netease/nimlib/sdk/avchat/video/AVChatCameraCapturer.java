// Stand-in for the NetEase NIM SDK's AVChatCameraCapturer (not served on Maven Central): which camera feeds the call.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatCameraCapturer {
    private boolean front;

    AVChatCameraCapturer(boolean front) {
        this.front = front;
    }

    public boolean isFront() {
        return front;
    }

    public int switchCamera() {
        front = !front;
        return 0;
    }
}
