package app.ads.bridge;

import app.checkin.result.ResultCallback;

import app.ads.listener.AdCallbackHelper;
import app.ads.listener.AdListeners;

/**
 * 将 {@link AdListeners.AdCallback} 的结果转发到 {@link ResultCallback}。
 */
public final class AdCallbackBridge implements AdListeners.AdCallback {

    /**
     * Every onResponse result reaches this target unchanged. Video bar, completion and error
     * events go to AdCallbackHelper instead.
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
        AdCallbackHelper.onVideoBarClick(this);
    }

    @Override
    public void onVideoComplete() {
        AdCallbackHelper.onVideoComplete(this);
    }

    @Override
    public void onVideoError(String message) {
        AdCallbackHelper.onVideoError(this, message);
    }
}
