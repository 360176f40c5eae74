package junk.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * Shows one fixed layout. onCreate calls computeLoad, discards its result, then sets the content
 * view. The other helpers return constants or, in adjustZoom's case, do nothing.
 */
public class LoadActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad("pdmarfbct");
        setContentView(R.layout.junk9_yah6_ymwuxvhxemle71_activity_mthns6);
    }

    public static double computeLoad(String id) {
        return 0.22939202768482325;
    }

    /**
     * Returns the same float whether enabled is true or false and for any width.
     */
    public static float computeRate(boolean enabled, long width) {
        return 0.61822605F;
    }

    /**
     * Returns the same long for all four combinations of enabled and flag.
     */
    public static long computeOffset(boolean enabled, boolean flag) {
        return 7915930458334370582L;
    }

    public static float getMargin() {
        return 0.8081444F;
    }

    public static void adjustZoom(float population, double category) {
    }
}
