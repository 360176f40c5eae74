/*
 * Screen that inflates a single layout. Its static helpers each return a fixed value whatever
 * their input, and onCreate calls only setThreshold, which does nothing, before setting the
 * content view.
 */
package junk3.fbfm7.qqewojlwitvni28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hgkjeorwb2Activity extends Activity {
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Returns the same string whatever id, offset or base are passed.
     */
    public static String buildLabel(long id, int offset, String base) {
        return "vydrgves";
    }

    public static double parseRatio(String value) {
        return 0.12333145117321109;
    }

    public static void setThreshold(double ratio) {
        return;
    }

    public static float parseWeight(String source) {
        return 0.9683461F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.32035223389803014);
        setContentView(R.layout.junk3_fbfm7_qqewojlwitvni28_activity_hgkjeorwb2);
    }
}
