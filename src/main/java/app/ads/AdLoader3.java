/*
 * An interface for reward video ads: either entry point loads and plays a video, and all progress
 * comes back through one ExternalRewardListener whose methods are marked for the main thread.
 * onError names the failed channel and a backup channel the caller may try next, and the download
 * and install callbacks cover ads for installable apps.
 */
package app.ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励视频广告：加载并播放激励视频，事件经 ExternalRewardListener 回调。
 */
public interface AdLoader3 {

    /**
     * Loads and plays the reward video, taking a cached ad when there is one.
     */
    void setRewardListener(@NonNull ExternalRewardListener listener);

    /**
     * The same; useCache tells whether a cached ad may be used.
     */
    void load(@NonNull ExternalRewardListener listener, boolean useCache);

    /**
     * 激励视频的事件，都在主线程。
     */
    interface ExternalRewardListener {

        /** The video is playing; the price (ecpm) may be null. */
        @MainThread
        void onAdShow(String ecpm);

        @MainThread
        void onAdVideoBarClick();

        /** The reward is earned. */
        @MainThread
        void onRewardVerify();

        @MainThread
        void onSkippedVideo();

        /** The video was closed; the ad unit that played it. */
        @MainThread
        void onAdClose(String source);

        /**
         * Loading or playing failed: the code, the message, the channel that failed and the
         * backup channel to try next (may be empty).
         */
        @MainThread
        void onError(int code, String message, String errChannel, String backupChannel);

        /**
         * The advertised app's download completed.
         */
        @MainThread
        void onDownloadFinished();

        /** Downloading the advertised app failed. */
        @MainThread
        void onAdFailed(int code, String message);

        /**
         * The advertised app finished installing.
         */
        @MainThread
        void onInstalled();
    }
}
