// Stand-in for the NetEase NERTC SDK's LavaGlobalRef (not served on Maven Central): engine-wide settings.
package com.netease.lava.impl;

public class LavaGlobalRef {
    public static volatile int audioScenario;
}
