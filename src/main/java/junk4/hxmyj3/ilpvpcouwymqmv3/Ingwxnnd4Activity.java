package junk4.hxmyj3.ilpvpcouwymqmv3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ingwxnnd4Activity extends Activity {

    public static void applyOffset(double value, String text, float seed, int count) {
    }

    /**
     * Returns 914061756 for every input; neither argument is read.
     */
    public static int scaleLevel(long value, boolean enabled) {
        return 914061756;
    }

    public static void recordDelay(double seen, long limit) {
    }

    public static double measureRatio(String tag, int offset, int base, String label) {
        return 0.5733878435096593;
    }

    public static double measureWeight(int seed, float rate, double count) {
        return 0.5726463018909851;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        applyOffset(0.8717952321206003, "gxgntfog", 0.49919945F, -233476679);

        setContentView(R.layout.junk4_hxmyj3_ilpvpcouwymqmv3_activity_ingwxnnd4);

    }

}
