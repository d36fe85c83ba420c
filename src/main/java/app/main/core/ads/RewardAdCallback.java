package app.main.core.ads;

import android.util.Log;

/**
 * Collects what happened to one shown reward video.
 */
public class RewardAdCallback {

    /**
     * reward stays null until onReward; a second onReward overwrites the first. closed never
     * resets.
     */
    public RewardResult reward;
    public boolean rewardFromPlayAgain;
    public boolean closed;

    public void onReward(RewardResult result, boolean playAgain) {
        reward = result;
        rewardFromPlayAgain = playAgain;
        Log.d("RewardAdCallback", "reward arrived, playAgain: " + playAgain);
    }

    public void onClose() {
        closed = true;
    }
}
