/*
 * Banner-ad listener base that gives every banner callback a default body, so subclasses override
 * only the events they handle. The defaults show nothing and write no log. onError and onAdShow
 * only call static helpers of this class and discard their fixed return values.
 */
package app.ad;

import app.ads.BannerAdViewer;

public abstract class ShowAdAdapter implements BannerAdViewer.BannerAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message) {
        String errorMsg = "onError:[code=" + code + ", msg=" + message + "]";
        getTimeout();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShow() {
        computeSeed(-2690866194958694881L, 2185378025513845564L);
    }

    public static int computeSeed(long a, long b) {
        return -1335637855;
    }

    public static double getRatio() {
        return 0.0729216619585884;
    }

    public static long getTimeout() {
        return 8965159787125258016L;
    }

    public static boolean checkState(double coeff, float limit) {
        return true;
    }
}
