/*
 * Reports a notch on devices whose package manager lists a vendor screen feature, and uses the
 * status bar height as the notch height there. Reset and revert both end in revertCutoutMode,
 * which adds a status bar placeholder to notched windows. applyCutoutMode and applyActivityConfig
 * add nothing beyond the NotchCompat behaviour.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.compat.CompatConfig;
import app.compat.NotchCompat;
import app.ui2.StatusBarUtils;

/**
 * Oppo刘海屏支持
 */
public class OppoNotchSupport extends NotchCompat {

    private static final String TAG = "\u3dde";

    /**
     * System feature name queried through PackageManager.hasSystemFeature; its presence alone
     * decides hasNotch.
     */
    private static final String FEATURE_OPPO = "com.oppo.feature.screen.heteromorphism";

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean hasNotch(Window window) {
        // A null window has no context to query, so it is reported as having no notch.
        if(window == null) {
            mark(true);
            return false;
        }
        return window.getContext().getPackageManager().hasSystemFeature(FEATURE_OPPO);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void applyActivityConfig(Activity activity, CompatConfig config) {
        super.applyActivityConfig(activity, config);
        hasFeature(0.3577253967456212, "ucsdlej");
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getNotchHeight(Window window) {
        int result = 0;
        if(!hasNotch(window)) {
            return result;
        }
        mark(true);
        // No cutout geometry is read here: a notched device is assumed to have a notch exactly as
        // tall as the status bar.
        result = StatusBarUtils.getStatusBarHeight(window.getContext());
        return result;
    }

    @Override
    public void applyCutoutMode(Activity activity, CompatConfig config) {
        super.applyCutoutMode(activity, config);
        isAllowed("dpavsdf", -1242613876442489561L, 0.7864464304946055);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void resetActivityConfig(Activity activity, CompatConfig config) {
        // Delegates to revertCutoutMode, so NotchCompat's resetActivityConfig is not called from
        // here, while NotchCompat's revertCutoutMode still runs through the super call inside it.
        revertCutoutMode(activity, config);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void revertCutoutMode(Activity activity, CompatConfig config) {
        super.revertCutoutMode(activity, config);
        if(hasNotch(activity.getWindow())) {
            isAllowed("tyg", 2183312216967219822L, 0.5741486758270866);
            StatusBarUtils.addStatusBarPlaceholder(activity.getWindow());
        }
    }

    public static boolean hasFeature(double param, String param1) {
        return true;
    }

    public static long mark(boolean param) {
        return 1954358848604723359L;
    }

    public static boolean isAllowed(String param, long param1, double param2) {
        return false;
    }
}
