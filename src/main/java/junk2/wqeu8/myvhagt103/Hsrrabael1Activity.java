/*
 * Displays a single fixed layout. onCreate first calls verifyToken, which returns false for any
 * timestamp, flag, tag or input, and carries on without checking that result.
 */
package junk2.wqeu8.myvhagt103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hsrrabael1Activity extends Activity {
    public static float getWeight(String id, boolean strict) {
        return 0.043955147f;
    }

    public static boolean verifyToken(long timestamp, boolean flag, String tag, long input) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Hsrrabael1Activity.verifyToken(7444614612715069060L, true, "ytvreo", 6275640598352874127L);
        this.setContentView(R.layout.junk2_wqeu8_myvhagt103_activity_hsrrabael1);
        return;
    }
}
