/*
 * An interface for interstitial ads: show loads and displays one, reporting through
 * InteractionListener on the main thread, and release frees the loader once the host is done with
 * it.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 插屏广告：加载并展示插屏广告，事件经 InteractionListener 回调。
 */
public interface InteractionAdLoader {

    /**
     * Loads and shows the interstitial; the container may be null.
     */
    void show(ViewGroup container, @NonNull InteractionListener listener);

    void release();

    /**
     * 插屏广告的事件，都在主线程。
     */
    interface InteractionListener {

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        /** The interstitial was closed. */
        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String message);
    }
}
