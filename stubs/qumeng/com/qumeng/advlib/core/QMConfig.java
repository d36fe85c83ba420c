// Stand-in for the Qumeng ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.qumeng.advlib.core;

import android.content.Context;

public class QMConfig {
    private Context context;
    private QMCustomControl customControl;

    public static class Builder {
        private final QMConfig config = new QMConfig();

        public Builder customControl(QMCustomControl control) {
            config.customControl = control;
            return this;
        }

        public QMConfig build(Context context) {
            config.context = context;
            return config;
        }
    }
}
