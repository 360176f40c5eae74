/*
 * An interface for full-screen video ads: setListener starts a load-and-play, and every event,
 * each marked for the main thread, arrives on the one Listener. Unlike the reward listener, it has
 * no reward or download events.
 */
package app.ads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 全屏视频广告：加载并播放全屏视频，事件经 Listener 回调。
 */
public interface FullVideoAdCallback {

    /**
     * Loads and plays the full-screen video, taking a cached ad when there is one.
     */
    void setListener(@NonNull Listener listener);

    /**
     * 全屏视频的事件，都在主线程。
     */
    interface Listener {

        /** The video is playing; the price (ecpm) may be null. */
        @MainThread
        void onAdShow(String ecpm);

        @MainThread
        void onAdVideoBarClick();

        @MainThread
        void onSkippedVideo();

        /** The video was closed; the ad unit that played it. */
        @MainThread
        void onAdClose(String source);

        @MainThread
        void onError(int code, String message);
    }
}
