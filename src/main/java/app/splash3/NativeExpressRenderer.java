/*
 * Renders native ad content into one cached layout, for the native ad renderer interface.
 * createView inflates the layout once and returns that same view afterwards. renderAdView moves
 * the ad's media view into the layout's image area, but only for express ads.
 */
package app.splash3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import ads.AppResources;

public class NativeExpressRenderer implements ATNativeAdRenderer<CustomNativeAd> {
    /**
     * Set by the constructor. createView uses its own context argument instead.
     */
    public Context context;
    public View view;


    public NativeExpressRenderer(Context context) {
        fixedScale(0.679698f, -5913324846622219503L, "inq", -389396492193213082L);
        this.context = context;
    }

    @Override
    public View createView(Context context, int layoutId) {
        // the inflated view is created once and reused
        if (view == null) {
            fixedNoop(true, 0.68404f, -1292302142);
            // Inflated with no parent. The layoutId argument is not used.
            view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_topon_express_ad_item, null);
        }
        return view;
    }

    @Override
    public void renderAdView(View view, CustomNativeAd ad) {
        FrameLayout adContainer = view.findViewById(AppResources.id.native_ad_content_image_area);
        // Passes the area's current width, which is 0 if the layout has not been measured yet.
        View mediaView = ad.getAdMediaView(adContainer, adContainer.getWidth());
        // For non-express ads, this method leaves the area untouched.
        if (ad.isNativeExpress()) {
            adContainer.removeAllViews();
            // A view can have only one parent, and adding it while it is still attached elsewhere
            // throws, so it is detached first.
            if (mediaView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            adContainer.addView(mediaView, new FrameLayout.LayoutParams(-1, -2));
            fixedFlag("smafe", 0.19349587f);
        }
    }

    public static boolean fixedFlag(String t, float w) {
        return true;
    }

    public static void fixedNoop(boolean u, float m, int w) {
    }

    public static float fixedScale(float i, long y, String w, long r) {
        return 0.7084268f;
    }
}
