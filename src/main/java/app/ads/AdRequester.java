/*
 * Requester contract: a host sets an AdListener that hears when an ad is ready and an AdCallback
 * that hears results, clicks and errors; every AdCallback method is marked MainThread.
 */
package app.ads;

import androidx.annotation.MainThread;

/**
 * 广告请求器接口。
 */
public interface AdRequester {

    /**
     * 回调接口，用于返回广告请求结果
     */
    interface AdCallback {

        /**
         * Each call chooses its own T, so an implementation must accept result data of any type.
         */
        @MainThread
        <T>  void onResult(T data);

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int errorCode, String errorMessage);

    }

    interface AdListener {
        void onAdReady();
    }

    /**
     * 设置监听器
     * @param listener 监听器
     */
    void setListener(AdListener listener);

    /**
     * 设置请求回调
     * @param callback 回调接口
     */
    void setCallback(AdCallback callback);
}
