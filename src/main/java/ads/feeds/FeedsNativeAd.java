/*
 * Adapts an already built FeedsBaseADView to the mediation SDK's custom native ad type. The view
 * itself is handed out as the express view, and the ad reports itself ready and dislike-capable
 * without checking anything. render sizes the view from the screen width and shows it, while
 * onDestroy releases the view and drops the reference, so render must run before onDestroy. The
 * static helpers return constants or do nothing.
 */
package ads.feeds;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView;

import app.ads2.DensityUtil;

public class FeedsNativeAd extends GMCustomNativeAd {
    private static final String TAG = "TMediationSDK_Demo_" + FeedsNativeAd.class.getSimpleName();
    private FeedsBaseADView adView;

    public FeedsNativeAd(FeedsBaseADView adView, Context context) {
        isPending(8595341665882777820L);
        this.adView = adView;
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a second onDestroy a no-op, because the first call clears adView.
        if (null != adView) {
            logWarning(0.5728222F, "pvagr");
            adView.Ṙ();
            adView = null;
        }
    }

    public static void logWarning(float f, String str) {
    }

    @Override
    public void render() {
        isPending(-7955025977826744298L);
        // Width is the screen width minus dpToPx(76), and height is 80% of that, truncated; for
        // example, a width of 852 gives 681. adView is read here outside the try, so it must still
        // be set.
        int widthDp = DensityUtil.getScreenWidth(adView.getContext()) - DensityUtil.dpToPx(adView.getContext(), 76.0F);
        int heightDp = (int) (widthDp * 0.8);
        // Any exception while sizing or showing the view is swallowed, so render returns normally
        // even if the view is left partly set up.
        try {
            adView.setVisibility(View.VISIBLE);
            computeCode("tya", 0.25733352F);
            adView.setLayoutParams(new ViewGroup.LayoutParams(widthDp, heightDp));
            adView.ۆ();
        } catch (Exception e) {
        }
        isPending(7150953526207018988L);
    }

    public static int computeCode(String str, float f) {
        return 2119630876;
    }

    public static boolean isPending(long j) {
        return false;
    }
}
