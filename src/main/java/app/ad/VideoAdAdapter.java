/*
 * Full-screen video ad listener base that gives every callback a default body, so subclasses
 * override only what they need. Each default calls one static helper of this class and ignores its
 * fixed result. No default shows any UI or writes to the log. Because the class is abstract, it is
 * used only through subclasses.
 */
package app.ad;

import app.ads.FullVideoAdCallback;

// 视频广告监听适配器
public abstract class VideoAdAdapter implements FullVideoAdCallback.Listener {
    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdVideoBarClick() {
        getSource();
    }

    @Override
    public void onSkippedVideo() {
        computeScore(0.14230326241311597, 0.060040414F, 0.7544406568822944, 0.5011320306336476);
    }

    @Override
    public void onError(int code, String message) {
        String logMessage = "onError:[code=" + code + ",msg=" + message + "]";
        getSource();
    }

    @Override
    public void onAdClose(String adType) {
        computeScore(0.4221683320969878, 0.22621483F, 0.09542808970264416, 0.5334137531182206);
    }

    @Override
    public void onAdShow(String adType) {
        String logMessage = "onAdShow ecpm:" + adType;
        computeDelay(1655045473, -474269494, "ksuegavk");
    }

    public static double computeDelay(int plan, int index, String title) {
        return 0.9197342821305369;
    }

    public static float computeScore(double score, float ratio, double bonus, double delay) {
        return 0.43892384F;
    }

    public static String getSource() {
        return "jafubfpvjx";
    }
}
