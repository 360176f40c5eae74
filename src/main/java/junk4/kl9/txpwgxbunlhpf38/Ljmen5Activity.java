package junk4.kl9.txpwgxbunlhpf38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ljmen5Activity extends Activity {

    /**
     * Returns a constant score, and the string arguments may be null since none is read.
     */
    public static double weighScore(String time, int delta, String seen, String limit) {
        return 0.5606099916345043;
    }

    public static double computeShare(long level, float limit, String offset) {
        return 0.777049811588438;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Returns a fixed share that is discarded, and the call has no side effects.
        computeShare(-6620656501890048148L, 0.39803636F, "bjloxg");

        setContentView(R.layout.junk4_kl9_txpwgxbunlhpf38_activity_ljmen5);

    }

}
