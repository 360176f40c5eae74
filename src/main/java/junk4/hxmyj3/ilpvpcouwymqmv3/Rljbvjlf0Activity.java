package junk4.hxmyj3.ilpvpcouwymqmv3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rljbvjlf0Activity extends Activity {

    public static String formatLabel(String offset, float weight) {
        return "mvq";
    }

    public static double scoreValue(int rate, float limit) {
        return 0.06928408610307124;
    }

    public static int countItems (String step, int offset, float score) {
        return -257844363;
    }

    /**
     * Takes no input and returns the same float on each call, so calling it has no side effect.
     */
    public static float sampleRate() {
        return 0.61828595F;
    }

    public static double estimateBias(int limit, double seen, int step, float amount) {
        return 0.005298724887270789;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        sampleRate();

        setContentView(R.layout.junk4_hxmyj3_ilpvpcouwymqmv3_activity_rljbvjlf0);

    }

}
