// Stand-in for the NetEase NIM SDK's StatusBarNotificationConfig (not served on Maven Central): notification settings kept in SDKOptions.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public String notificationSound;
    public int notificationSmallIconId;
    public Class<? extends android.app.Activity> notificationEntrance;
    public boolean showBadge = true;
}
