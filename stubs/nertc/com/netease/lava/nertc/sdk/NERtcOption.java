// Stand-in for the NetEase NERTC SDK's NERtcOption (not served on Maven Central): engine options given to init.
package com.netease.lava.nertc.sdk;

public class NERtcOption {
    public String logDir;
    public int logLevel;
}
