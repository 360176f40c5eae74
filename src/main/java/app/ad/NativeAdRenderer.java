/*
 * Renders a GMNativeAd and makes its express view the container's only child.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/**
 * Puts a loaded native (feed) ad into its container: renders it and shows its express view in
 * place of what the container held.
 */
public class NativeAdRenderer {

    /**
     * The style the caller asks for (its ad type or icon) does not change the layout: the express
     * view fills the container's width. Nothing is shown when the activity is gone or the ad has
     * no view.
     */
    public static void renderNative(Activity activity, int style, ViewGroup container, GMNativeAd ad) {
        // A missing argument or a finishing activity makes the call do nothing and leaves the
        // container as it was.
        if (activity == null || activity.isFinishing() || container == null || ad == null) {
            return;
        }
        ad.render();
        View view = ad.getExpressView();
        if (view == null) {
            return;
        }
        // A view can have only one parent; detaching it first lets the same ad move into a new
        // container without Android throwing.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        // The width fills the container and the height wraps the ad's own content.
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
