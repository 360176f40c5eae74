package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the CSJ ad SDK's TTRewardVideoAd. Showing plays the placeholder through: shown,
 * reward verified and arrived, video complete, closed (or, under the GroMore stand-in's early-close
 * switch, shown, skipped, closed). No reward name or amount is set on the
 * request, so they come as empty and 0.
 */
public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder offers no download, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * The activity is ignored and no video plays, so every callback comes in one posted task. The
     * real SDK calls them as the user watches and closes the ad.
     */
    public void showRewardVideoAd(Activity activity) {
        StandIn.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener l = listener;
                if (l != null && com.bytedance.msdk.StandIn.closedEarly()) {
                    l.onAdShow();
                    l.onSkippedVideo();
                    l.onAdClose();
                } else if (l != null) {
                    l.onAdShow();
                    l.onRewardVerify(true, 0, "", 0, "");
                    l.onRewardArrived(true, 0, new Bundle());
                    l.onVideoComplete();
                    l.onAdClose();
                }
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
