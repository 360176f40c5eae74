/*
 * Holds, behind a private constructor, a singleton that keeps a reward video ready through the ad
 * loader of the activity currently in front. Each call looks up the front activity and the ad
 * factory again, so nothing is kept between calls. When either is missing, every method quietly
 * does nothing or reports false. Loading is asynchronous, and its outcome is only logged.
 */
package app.splash3;

import android.app.Activity;

import app.ads.AdLoader2;
import app.ads.AdSdkManager;
import app.ads2.DensityUtil;
import app.ads2.LogUtils;

/**
 * Pieces the account service leans on.
 */
public final class AdContracts {

    private AdContracts() {
    }

    /**
     * Keeps a reward video ready for the signed-in member, so that the first reward plays without
     * waiting: after a sign-in the account service asks whether one is cached, else tries to load
     * one through the page in front, else asks for a preload.
     */
    public static class RewardFactory {

        private static final String TAG = "QfqRewardFactory";
        private static final RewardFactory instance = new RewardFactory();

        public static RewardFactory getInstance() {
            return instance;
        }

        /**
         * Whether a reward video is cached.
         */
        public boolean isReady() {
            AdLoader2 loader = loaderForFront();
            return loader != null && loader.isVideoReady("");
        }

        /**
         * Starts loading a reward video through the page in front, unless one is cached and
         * useCache allows taking it; false when there is no page (or ads are off).
         */
        public boolean tryShow(boolean useCache) {
            AdLoader2 loader = loaderForFront();
            if (loader == null) {
                return false;
            }
            // With useCache, a cached video ends the call at once; without it, a new load starts
            // even when a video is already cached.
            if (useCache && loader.isVideoReady("")) {
                return true;
            }
            loader.loadVideo("", new AdLoader2.LoadCallback() {
                @Override
                public void onSuccess() {
                    LogUtils.logWarningMsg(TAG, "reward video ready");
                }

                @Override
                public void onError(int code, String message) {
                    LogUtils.logWarningMsg(TAG, "reward video load failed: " + message);
                }
            });
            // True only means that a load was started. A failed load reaches onError later and is
            // just logged, so callers cannot tell it from success.
            return true;
        }

        /**
         * Loads a reward video through the page in front, if there is one.
         */
        public void preload() {
            // The result is ignored, so having no front page passes silently here.
            tryShow(false);
        }

        private static AdLoader2 loaderForFront() {
            Activity activity = DensityUtil.getCurrentActivity();
            // Null here makes isReady false, makes tryShow false and makes preload do nothing.
            if (activity == null || AdSdkManager.getAdFactory() == null) {
                return null;
            }
            return AdSdkManager.getAdFactory().getAdLoader(activity);
        }
    }
}
