/*
 * Shows one layout on creation; the two static helpers return fixed constants, ignore their
 * arguments and keep no state.
 */
package junk8.cndyem8.lfsduwcue90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Anscrk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and the call changes nothing, so its place before setContentView
        // does not matter.
        computeTotal(0.41069013f, -6922113554517084044l);
        setContentView(R.layout.junk8_cndyem8_lfsduwcue90_activity_anscrk4);
    }

    public static int computeScore(String name, float value, float other, boolean flag) {
        return 1215963320;
    }

    public static int computeTotal(float value, long amount) {
        return 1248796403;
    }
}
