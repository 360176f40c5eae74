/*
 * Builds a message string in onCreate and drops it, then sets the layout; the other helpers answer
 * false, return a fixed score or do nothing.
 */
package junk1.qv2.xvhwier51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bvautk6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(false, "ybv", 0.6643145f);
        setContentView(R.layout.junk1_qv2_xvhwier51_activity_bvautk6);
    }

    /**
     * Returns false whatever name or flag, so no name counts as supported.
     */
    public static boolean isSupported(String name, boolean flag){return false;}
    public static double baselineScore(){return 0.6091212836099107;}
    /**
     * level and duration are not used; nothing is shown.
     */
    public static void flashIndicator(int level, double duration){}
    public static String buildMessage(boolean flag, String text, float value){return "csyqcivd";}
}
