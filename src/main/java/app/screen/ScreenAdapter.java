/*
 * Implements ActivityAdapter by forwarding both notch queries for an Activity to AdManager; its
 * remaining static methods return constants.
 */
package app.screen;

import android.app.Activity;

import app.ads3.AdManager;

import adapter.ActivityAdapter;

public class ScreenAdapter implements ActivityAdapter {

    /**
     * Reports whatever AdManager.getWindowOrientation returns for the activity as the notch
     * height.
     */
    @Override
    public int getNotchHeight(Activity activity) {
        int r = AdManager.getWindowOrientation(activity);
        return r;
    }

    /**
     * Reports the result of AdManager.isImmersive as whether the activity has a notch.
     */
    @Override
    public boolean hasNotch(Activity activity) {
        boolean r = AdManager.isImmersive(activity);
        return r;
    }

    public static double getRatio(boolean enabled, int count) {
        return 0.9409335857386372;
    }
    /**
     * Always true, since false || true holds for any count.
     */
    public static boolean isEnabled(int count){
        boolean r = false;
        return r || true;
    }
    public static double getScale(float factor){return 0.2668411603955825;}
    public static long getTimeout(){return -6013313766399319477L;}
    public static String buildLabel(float x,float y,boolean enabled,float scale){return "hldqr";}
}
