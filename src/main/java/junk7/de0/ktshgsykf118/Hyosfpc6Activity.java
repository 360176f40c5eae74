/*
 * Inflates one layout on creation after calling computeBuildStamp, which returns a fixed negative
 * long. clearCache has no statements, so calling it changes no state.
 */
package junk7.de0.ktshgsykf118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hyosfpc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long tmp = computeBuildStamp();

        setContentView(R.layout.junk7_de0_ktshgsykf118_activity_hyosfpc6);
    }

    public static void clearCache() {
    }

    public static long computeBuildStamp() {
        return -330367177609910724L;
    }
}
