/*
 * Banner contract: show puts a banner into a container and reports clicks, displays and errors
 * through a non-null BannerAdListener, and destroy releases the banner.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 横幅广告接口。
 */
public interface BannerAdViewer {

    /**
     * This overload takes a caller-supplied flag besides the container and the listener; the
     * two-argument show further down has no flag.
     */
    void show(ViewGroup container, @NonNull BannerAdListener callback,
                    boolean requestSuccess);

    void destroy();

    /**
     * BannerAdViewer 的回调接口，用于处理广告事件，如点击、展示和错误。
     * 所有回调方法都在主 UI 线程上。
     */
    interface BannerAdListener {

        // 当广告被点击时的回调方法。
        @MainThread
        void onAdClicked();

        // 当广告显示给用户时的回调方法。
        @MainThread
        void onAdShow();

        // 当发生错误时的回调方法，提供错误代码和错误信息。
        @MainThread
        void onError(int errorCode, String errorMessage);

    }

    void show(ViewGroup container, @NonNull BannerAdListener callback);

}
