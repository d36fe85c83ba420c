package app.logging;

import android.util.Log;

public class Logger {

    public static final String DEFAULT_TAG = "App";

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Logs under DEFAULT_TAG, not an instance's tag.
     */
    public static void log(String msg) {
        Log.d(DEFAULT_TAG, String.valueOf(msg));
    }

    public void d(String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static class Builder {

        public String tag;

        public Builder(String tag) {
            this.tag = tag;
        }

        /**
         * A null or empty tag becomes DEFAULT_TAG. build without configure keeps the tag as given,
         * null included.
         */
        public Builder configure() {
            if (tag == null || tag.isEmpty()) {
                tag = DEFAULT_TAG;
            }
            return this;
        }

        public Logger build() {
            return new Logger(tag);
        }
    }
}
