package app.ads.bridge;

import app.checkin.result.NewcomerRewardDialog;

import app.ad.AdListeners;

/**
 * 实现 {@link AdListeners.AdEventCallback}，部分回调转发到外部对象。
 */
public final class AdEventBridge implements AdListeners.AdEventCallback {

    /**
     * Only onClosed reaches this dialog (as onDismissRequested). Error, show and click events keep
     * the interface's defaults.
     */
    public final NewcomerRewardDialog owner;

    public AdEventBridge(NewcomerRewardDialog owner) {
        this.owner = owner;
    }

    /** 转发到外部对象的 onDismissRequested。 */
    @Override
    public final void onClosed(boolean shouldDismiss) {
        owner.onDismissRequested(shouldDismiss);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        AdListeners.AdEventCallback.super.onError(errorCode, errorMessage);
    }

    @Override
    public void onAdShow() {
        AdListeners.AdEventCallback.super.onAdShow();
    }

    @Override
    public void onAdClicked() {
        AdListeners.AdEventCallback.super.onAdClicked();
    }
}
