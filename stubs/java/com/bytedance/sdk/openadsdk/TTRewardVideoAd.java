// Stand-in for the CSJ/Pangle ad SDK (closed, not served): only what this app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

/** Reward video: ready once loaded; showing plays through and grants the reward at once,
 * valid unless verification is turned off. */
public final class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    /** Whether the ad network verifies the reward; a test turns it off to see a rejected one. */
    public static boolean verified = true;

    private final MediationRewardManager mediationManager = () -> true;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {}

    public MediationRewardManager getMediationManager() { return mediationManager; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        l.onAdShow();
        l.onVideoComplete();
        l.onRewardVerify(verified, 1, "unlock", 0, "");
        l.onRewardArrived(verified, 0, new Bundle());
        l.onAdClose();
    }
}
