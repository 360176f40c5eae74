package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the Baidu ad SDK's NativeResponse: one self-rendered native ad, with the getters
 * and the registration its callers use. The stand-in loads no Baidu native ads, so nothing
 * implements it.
 */
public interface NativeResponse {
    String getBrandName();

    String getPublisher();

    long getAppSize();

    String getAppPermissionLink();

    String getAppPrivacyLink();

    String getAppVersion();

    String getTitle();

    String getDesc();

    String getIconUrl();

    int getMainPicWidth();

    int getMainPicHeight();

    String getImageUrl();

    List<String> getMultiPicUrls();

    MaterialType getMaterialType();

    int getAdActionType();

    String getActButtonString();

    int getDownloadStatus();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    /**
     * Only VIDEO is declared here; the SDK's enum has other material types as well.
     */
    enum MaterialType {
        VIDEO
    }

    interface AdInteractionListener {
        void onADStatusChanged();

        void onAdClick();

        void onADExposed();

        void onADExposureFailed(int errorCode);

        void onAdUnionClick();
    }
}
