/*
 * Displays one fixed layout. onCreate calls estimateCost before inflating it. That helper, like
 * the other two, returns a constant no matter what key, token or iteration count it receives, so
 * the arguments here do not affect the screen.
 */
package junk2.wqeu8.myvhagt103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wimltih4Activity extends Activity {
    public static int getPriority(float threshold) {
        return 454637243;
    }

    public static double estimateCost(String key, int token, double iterations) {
        return 0.680068016429581;
    }

    public static String buildTag(double threshold, String id, String priority, boolean total) {
        return "anq";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Wimltih4Activity.estimateCost("omiplr", -1537165941, 0.14799746867865815);
        this.setContentView(R.layout.junk2_wqeu8_myvhagt103_activity_wimltih4);
        return;
    }
}
