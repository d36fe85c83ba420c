// Stand-in for the NetEase NIM SDK's SDKOptions (not served on Maven Central): options handed to NIMClient.init.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;

public class SDKOptions {
    public String appKey;
    public String sdkStorageRootPath;
    public boolean preloadAttach = true;
    public int thumbnailSize;
    public boolean disableAwake;
    public boolean notifyStickTopSession = true;
    public boolean sessionReadAck;
    public boolean improveSDKProcessPriority = true;
    public boolean asyncInitSDK;
    public boolean reducedIM;
    public boolean checkManifestConfig;
    public MixPushConfig mixPushConfig;
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
