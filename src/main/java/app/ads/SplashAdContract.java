/*
 * An interface for splash ads: both show methods load an ad into the container and report through
 * SplashAdCallback, whose methods are marked for the main thread; the two-argument form may use
 * the cache. onAdClosed, onTimeout and onError each mark an end of the splash, after which the
 * caller can move on, and onError also names a backup channel to try.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 开屏广告：把开屏广告加载进容器并展示，结果经 SplashAdCallback 回调。
 */
public interface SplashAdContract {

    /**
     * Loads and shows the splash in the container, taking a cached ad when there is one.
     */
    void show(ViewGroup container, @NonNull SplashAdCallback callback);

    /**
     * The same; shouldCache tells whether a cached ad may be used (and the next one cached).
     */
    void show(ViewGroup container, @NonNull SplashAdCallback callback, boolean shouldCache);

    /**
     * 开屏广告回调，都在主线程。
     */
    interface SplashAdCallback {

        /**
         * The splash is visible: the ad unit and the price (ecpm), either may be null.
         */
        @MainThread
        void onAdShow(String codeId, String ecpm);

        @MainThread
        void onAdClicked();

        /**
         * The user skipped the splash or it ended.
         */
        @MainThread
        void onAdClosed();

        /**
         * No ad arrived in time.
         */
        @MainThread
        void onTimeout();

        /**
         * The splash failed: the code, the message and the backup channel to try next (may be
         * empty).
         */
        @MainThread
        void onError(int code, String message, String backupChannel);
    }
}
