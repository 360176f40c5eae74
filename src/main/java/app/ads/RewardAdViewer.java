/*
 * Contract for putting an ad view into a container: show adds it and reports events to a non-null
 * RewardAdListener, and release disposes of it and its resources.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 信息流广告加载器
 */
public interface RewardAdViewer {

    /**
     * onError passes a code, a message, extra error data and the ad key, which is more than the
     * error callbacks of the banner and interstitial listeners carry.
     */
    interface RewardAdListener {
        /**
         * 信息流广告点击回调
         */
        @MainThread
        void onAdClicked();

        /**
         * 信息流广告曝光回调
         */
        @MainThread
        void onAdShow();

        /**
         * 展示的广告被关闭
         */
        @MainThread
        void onDismiss();

        /**
         * 展示广告错误回调
         */
        @MainThread
        void onError(int errorCode, String errorMessage, String errorData, String adKey);
    }

    /**
     * 将信息流广告视图添加到容器中
     *
     * @param container 展示信息流广告的容器
     * @param callback  广告事件回调接口
     */
    void show(ViewGroup container, @NonNull RewardAdListener callback);

    /**
     * 销毁信息流广告对象和相关资源
     */
    void release();
}
