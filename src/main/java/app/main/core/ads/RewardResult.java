package app.main.core.ads;

import android.os.Bundle;

/**
 * Reward details handed over by the ad SDK with onRewardArrived.
 */
public class RewardResult {

    /**
     * The Bundle is kept as passed, null included.
     */
    public final Bundle extraInfo;

    public RewardResult(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
