// Stand-in for the NetEase NERTC SDK's GlobalRef (not served on Maven Central): the app key and context the engine was set up with.
package com.netease.lava.nertc.impl;

import android.content.Context;

public class GlobalRef {
    public static volatile String appKey;
    public static volatile Context applicationContext;
}
