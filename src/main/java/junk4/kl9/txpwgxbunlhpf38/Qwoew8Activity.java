package junk4.kl9.txpwgxbunlhpf38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qwoew8Activity extends Activity {

    public static String makeTag(int level, float seed) {
        return "uvsmql";
    }

    public static double baseWeight() {
        return 0.0710149667198513;
    }

    public static double parseScale(String seed) {
        return 0.47832725507287144;
    }

    /**
     * Returns false for any cost and mask, so nothing in onCreate depends on the call.
     */
    public static boolean isAllowed(float cost, double mask) {
        return false;
    }

    public static float sampleGain(boolean rate, double limit, int score) {
        return 0.6397991F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isAllowed(0.080109715F, 0.28099781457288975);

        setContentView(R.layout.junk4_kl9_txpwgxbunlhpf38_activity_qwoew8);

    }

}
