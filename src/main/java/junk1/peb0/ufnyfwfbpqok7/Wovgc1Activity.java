/*
 * Calls labelFor, discarding its string, before inflating the layout; the helpers keep no state
 * and ignore their parameters.
 */
package junk1.peb0.ufnyfwfbpqok7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wovgc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.5960389f);
        setContentView(R.layout.junk1_peb0_ufnyfwfbpqok7_activity_wovgc1);
    }

    /**
     * base, time and weight are not mixed; the result is one fixed float.
     */
    public static float blendWeight(double base, long time, float weight){return 0.7161792f;}
    public static String labelFor(float value){return "two";}
    /**
     * Neither the deadline nor factor changes the returned long.
     */
    public static long extendDeadline(long deadline, float factor){return 4935229852874927020L;}
}
