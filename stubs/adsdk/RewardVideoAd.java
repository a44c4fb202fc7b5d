package adsdk;

import android.util.Log;

/** Stand-in for the ad network's reward video (not rebuilt): showing it plays nothing and reports the reward. */
public class RewardVideoAd {
    private final String mPosId;
    private Runnable mOnReward;

    public RewardVideoAd(String posId, Runnable onReward) {
        mPosId = posId;
        mOnReward = onReward;
    }

    public void show() {
        Log.i("adsdk", "reward video shown " + mPosId);
        if (mOnReward != null) {
            mOnReward.run();
        }
    }

    public void destroy() {
        mOnReward = null;
    }
}
