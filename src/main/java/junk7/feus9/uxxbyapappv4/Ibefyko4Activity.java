/*
 * Inflates one layout on creation after calling computeTagId with a fixed tag string and double.
 * Every tag helper returns a constant and reads none of its parameters, so isTagValid is true for
 * any input, including a null tag2, and getTagName returns one string for any index.
 */
package junk7.feus9.uxxbyapappv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ibefyko4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long tmp = computeTagId("vxhabtulm", 0.12634506216731156);
        setContentView(R.layout.junk7_feus9_uxxbyapappv4_activity_ibefyko4);
    }

    public static long computeTagId(String tag1, double tag2) {
        return 2461558490626424481L;
    }

    public static String getTagName(int index) {
        return "tpmeljlm";
    }

    public static float computeTagWeight(boolean tag1, double tag2, boolean tag3) {
        return 0.6039005f;
    }

    public static boolean isTagValid(boolean tag1, String tag2, boolean tag3, long tag4) {
        return true;
    }

    public static long computeTagStamp(int tag1, long tag2, boolean tag3, String tag4) {
        return -1636667137151764184L;
    }
}
