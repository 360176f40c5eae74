/*
 * Shows one fixed layout. onCreate first calls buildTitle, which returns the same short string for
 * any id, timeout and limit, while readMultiplier and checkActive likewise return constants
 * regardless of input.
 */
package junk3.dojsbp6.ttpwkdvxdrqnfk123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Unrec2Activity extends Activity {
    public static String buildTitle(float id, float timeout, int limit) {
        return "jmq";
    }

    public static float readMultiplier() {
        return 0.31278223f;
    }

    public static boolean checkActive(boolean priority) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Unrec2Activity.buildTitle(0.1891008f, 0.60143846f, 41489802);
        this.setContentView(R.layout.junk3_dojsbp6_ttpwkdvxdrqnfk123_activity_unrec2);
        return;
    }
}
