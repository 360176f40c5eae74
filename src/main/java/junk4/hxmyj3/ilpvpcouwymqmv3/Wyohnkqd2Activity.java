package junk4.hxmyj3.ilpvpcouwymqmv3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wyohnkqd2Activity extends Activity {

    public static String buildKey(long delta, double level, float weight, double limit) {
        return "bphjlcdkv";
    }

    public static double baseRatio() {
        return 0.3599882883569758;
    }

    public static void adjustLevel(float seed, int cost, boolean step) {
    }

    /**
     * Returns false whatever the flag and score are.
     */
    public static boolean isReady(boolean levels, double score) {
        return false;
    }

    public static boolean isEnabled(int limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        baseRatio();

        setContentView(R.layout.junk4_hxmyj3_ilpvpcouwymqmv3_activity_wyohnkqd2);

    }

}
