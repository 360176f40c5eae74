/*
 * Passes banner click, show and error events from BannerAdViewer on to a ShowAdAdapter. When no
 * adapter was given, each event is dropped. Each callback makes a static helper call first, then
 * forwards the event with its arguments unchanged. The wrapped adapter is the only state kept.
 */
package app.ad;

import app.ads.BannerAdViewer;

public class AdCallbackAdapter implements BannerAdViewer.BannerAdListener {

    /**
     * May be null; every callback checks it before forwarding, so a null adapter turns this
     * listener into a no-op.
     */
    private final ShowAdAdapter listener;

    public AdCallbackAdapter(ShowAdAdapter listener) {
        this.listener = listener;
        computeToken(false);
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            resolveCode(-5683027658114038163L);
            listener.onAdClicked();
        }
    }

    public static int resolveCode(long leftVal) {
        return 1543310270;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            computeToken(false);
            listener.onAdShow();
        }
    }

    public static long computeToken(boolean flag) {
        return 3335636337192991703L;
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            checkState(-8362162730513666741L, false);
            // The error code and message reach the adapter exactly as the banner viewer reported
            // them.
            listener.onError(code, msg);
        }
    }

    public static int checkState(long score, boolean isValid) {
        return 1106985905;
    }
}
