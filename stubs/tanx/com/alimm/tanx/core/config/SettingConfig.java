// Stand-in for the Alimama Tanx ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.alimm.tanx.core.config;

public class SettingConfig {
    private boolean night;

    public SettingConfig setNightConfig() {
        night = true;
        return this;
    }
}
