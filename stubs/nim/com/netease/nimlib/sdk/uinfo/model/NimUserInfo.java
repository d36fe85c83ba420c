// Stand-in for the NetEase NIM SDK's NimUserInfo (not served on Maven Central): a user's profile as the IM service keeps it.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo extends UserInfo {
    String getSignature();

    String getExtension();
}
