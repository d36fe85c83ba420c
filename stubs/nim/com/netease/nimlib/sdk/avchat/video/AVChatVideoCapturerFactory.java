// Stand-in for the NetEase NIM SDK's AVChatVideoCapturerFactory (not served on Maven Central): makes camera capturers.
package com.netease.nimlib.sdk.avchat.video;

public class AVChatVideoCapturerFactory {
    public static AVChatCameraCapturer createCameraCapturer(boolean front) {
        return new AVChatCameraCapturer(front);
    }
}
