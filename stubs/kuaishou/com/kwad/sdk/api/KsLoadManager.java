// Stand-in for the Kuaishou ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled, no bid token.
package com.kwad.sdk.api;

public class KsLoadManager {
    public String getBidRequestToken(KsScene scene) {
        return null;
    }
}
