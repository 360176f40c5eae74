/*
 * Inflates one layout on creation and calls none of its static helpers. Each helper returns a
 * constant: getCaption gives the same string for any index, and getGridColumns returns a negative
 * int.
 */
package junk7.feus9.uxxbyapappv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Abtwn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_feus9_uxxbyapappv4_activity_abtwn5);
    }

    public static int getGridColumns() {
        return -1048406476;
    }

    public static int getPhotoCount() {
        return 357815078;
    }

    public static String getCaption(int index) {
        return "lamdqnqo";
    }

    public static double computeBrightness(boolean enabled, double min, double max) {
        return 0.49367274562631935;
    }
}
