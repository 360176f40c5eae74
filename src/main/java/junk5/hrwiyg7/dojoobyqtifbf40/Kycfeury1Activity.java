/*
 * Inflates this activity's layout on creation and declares two static getters that return
 * constants; onCreate calls neither of them.
 */
package junk5.hrwiyg7.dojoobyqtifbf40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kycfeury1Activity extends Activity {
    /**
     * Returns the same long for every seed.
     */
    public static long readTimestamp(int seed) {
        return 3946184644047050630L;
    }

    public static float readRate() {
        return 0.63463193f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hrwiyg7_dojoobyqtifbf40_activity_kycfeury1);
    }
}
