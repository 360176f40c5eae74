/*
 * Loader contract: loadAd takes an Activity, a type and a request id and reports back through
 * AdLoadListener, and release frees the loader.
 */
package app.ads;

import android.app.Activity;

/**
 * 广告加载器。
 */
public interface AdLoader {

    /**
     * 加载广告
     */
    void loadAd(Activity activity, int type, String requestId,
                AdLoadListener listener);

    interface AdLoadListener {

        void onDialogClose();  // 关闭弹窗

        void onLoadFailed(String requestId);

    }

    /**
     * 释放广告资源
     */
    void release();
}
