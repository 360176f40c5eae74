package app.ads.bridge;

import app.checkin.result.ResultCallback;

import app.ad.AdListeners;

/**
 * 将 {@link AdListeners.AdCallback} 的结果转发到 {@link ResultCallback}。
 */
public final class AdCallbackBridge implements AdListeners.AdCallback {

    /**
     * Every onResponse result reaches this target unchanged. The video bar click keeps the
     * interface's default.
     */
    public final ResultCallback target;

    public AdCallbackBridge(ResultCallback target) {
        this.target = target;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        target.onResult(success, message);
    }

    @Override
    public void onAdVideoBarClick() {
        AdListeners.AdCallback.super.onAdVideoBarClick();
    }
}
