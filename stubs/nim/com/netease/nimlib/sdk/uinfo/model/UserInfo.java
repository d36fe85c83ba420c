// Stand-in for the NetEase NIM SDK's UserInfo (not served on Maven Central): account, name and avatar of a user.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
