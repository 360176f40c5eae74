/*
 * Displays one fixed layout. onCreate inflates the layout first and calls readGain afterwards.
 * Because readGain just returns a constant, swapping that order would not change what is shown.
 * The other helpers likewise return fixed values for any input.
 */
package junk3.dojsbp6.ttpwkdvxdrqnfk123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bteebrfyo4Activity extends Activity {
    public static boolean isInRange(float iterations, float offset) {
        return true;
    }

    public static long computeToken(double timestamp, float factor) {
        return -1075431398460422146L;
    }

    public static int countRetries(double timestamp) {
        return -1678487947;
    }

    public static long readDeadline() {
        return 4226365932605818351L;
    }

    public static float readGain() {
        return 0.13385153f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.junk3_dojsbp6_ttpwkdvxdrqnfk123_activity_bteebrfyo4);
        Bteebrfyo4Activity.readGain();
        return;
    }
}
