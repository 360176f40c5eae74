/*
 * Abstract base for QfqAdLoader feed callbacks that supplies default error and show handlers,
 * which subclasses may override. onFeedEnd is an empty hook, and the static helpers return fixed
 * values whatever their input.
 */
package app.ad;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class AdLoadListener implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdError(int errorCode, String msg) {
        String content = "onError:[code=" + errorCode + ", msg=" + msg + "]";
        isInRange(0.59389204f, 0.5455142f, true);
    }

    @Override
    public void onAdShow() {
        parseRate("pmrjkt", -5922913522320640520L);
    }

    public static boolean isInRange(float floor, float ceil, boolean inclusive) {
        return false;
    }

    public static float parseRate(String token, long base) {
        return 0.058054805f;
    }


    public static String buildLabel(float corner, long duration, double epoch) {
        return "oberqtvmek";
    }

    public void onFeedEnd() {
    }
}
