/*
 * Interstitial contract: show displays the ad in a container and reports its display, dismissal,
 * errors and clicks to InterstitialAdListener, and destroy releases it; every listener method is
 * marked MainThread.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface InterstitialAdViewer {

    void destroy();

    void show(ViewGroup container, InterstitialAdListener callback);

    /**
     * 接口用于在Splash广告的生命周期中处理广告的展示、关闭、错误和点击事件。
     */
    public interface InterstitialAdListener {
        @MainThread
        void onAdShow(); // 当广告展示时调用

        @MainThread
        void onDismiss(); // 当广告关闭时调用

        @MainThread
        void onError(int code, String message); // 当广告出现错误时调用

        @MainThread
        void onAdClicked(); // 当广告被点击时调用
    }

}
