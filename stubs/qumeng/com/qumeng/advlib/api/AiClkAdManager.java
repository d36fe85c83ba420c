// Stand-in for the Qumeng ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.qumeng.advlib.api;

import com.qumeng.advlib.core.QMConfig;

public final class AiClkAdManager {
    private static final AiClkAdManager INSTANCE = new AiClkAdManager();
    private QMConfig config;

    public static AiClkAdManager getInstance() {
        return INSTANCE;
    }

    public void init(QMConfig config) {
        this.config = config;
    }
}
