package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Kuaishou ad SDK's KsLoadManager: a reward video request fills, on the main
 * thread, with the scene's ad count of placeholder ads.
 */
public class KsLoadManager {

    KsLoadManager() {
    }

    /**
     * onError is never called here, unlike the real SDK, whose requests can fail.
     */
    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<KsRewardVideoAd> ads = new ArrayList<>();
                for (int i = 0; i < scene.adNum; i++) {
                    ads.add(new KsRewardVideoAd());
                }
                listener.onRewardVideoResult(ads);
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }
}
