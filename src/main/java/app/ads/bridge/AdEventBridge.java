package app.ads.bridge;

import app.checkin.result.NewcomerRewardDialog;

import app.ads.listener.AdEventHelper2;
import app.ads.listener.AdListeners;

/**
 * 实现 {@link AdListeners.AdEventCallback}，部分回调转发到外部对象。
 */
public final class AdEventBridge implements AdListeners.AdEventCallback {

    /**
     * Only onDismissRequested reaches this dialog. Error, show and click events go to
     * AdEventHelper2 together with this bridge.
     */
    public final NewcomerRewardDialog owner;

    public AdEventBridge(NewcomerRewardDialog owner) {
        this.owner = owner;
    }

    /** 转发到外部对象的 onDismissRequested。 */
    @Override
    public final void onDismissRequested(boolean shouldDismiss) {
        owner.onDismissRequested(shouldDismiss);
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        AdEventHelper2.onError(this, errorCode, errorMessage);
    }

    @Override
    public void onAdShow() {
        AdEventHelper2.onAdShow(this);
    }

    @Override
    public void onAdClicked() {
        AdEventHelper2.onAdClicked(this);
    }
}
