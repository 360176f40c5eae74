/*
 * Displays a screen from one layout after calling sampleDuration, which returns one fixed long
 * that onCreate drops.
 */
package junk9.ljkch3.dqcecl84;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gtgpdqd1Activity extends Activity {

    public static long sampleDuration() {
        return 4674170175090405609L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleDuration();
        setContentView(R.layout.junk9_ljkch3_dqcecl84_activity_gtgpdqd1);
    }
}
