/*
 * Inflates one layout on creation. Both static methods return a fixed number no matter what they
 * are passed.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class EncodeValueActivity extends Activity {
    public static long encodeValue(double payload) {
        return -7525176878264255646L;
    }

    public static int calcPriority(double level, float capacity, float height, boolean empty) {
        return -615176106;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so removing this call would leave the screen unchanged.
        encodeValue(0.52661479789436d);
        setContentView(R.layout.junk2_jmcmk4_gijihggldo125_activity_wufdvx4);
    }
}
