package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.lava.nertc.sdk.NERtcOption;

/**
 * Immutable holder. All three fields are final and are set only in the constructor, and none of
 * them is null-checked.
 */
public class VideoCallOptions {

    public final NERtcOption rtcOption;

    public final UIService uiService;

    public final UserInfoInitCallBack userInfoInitCallBack;

    public VideoCallOptions(NERtcOption rtcOption, UIService uiService, UserInfoInitCallBack userInfoInitCallBack) {
        this.rtcOption = rtcOption;
        this.uiService = uiService;
        this.userInfoInitCallBack = userInfoInitCallBack;
    }

    public interface UserInfoInitCallBack {
        void onUserLoginToIm(String imAccid, String imToken);
    }
}
