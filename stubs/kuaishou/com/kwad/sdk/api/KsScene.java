// Stand-in for the Kuaishou ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled, no bid token.
package com.kwad.sdk.api;

public class KsScene {
    private long posId;

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public KsScene build() {
            return scene;
        }
    }
}
