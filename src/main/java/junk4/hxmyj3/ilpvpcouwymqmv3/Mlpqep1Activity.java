package junk4.hxmyj3.ilpvpcouwymqmv3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mlpqep1Activity extends Activity {

    /**
     * Always yields the same negative long; all four parameters are ignored, so any values give
     * the same result.
     */
    public static long readCounter(double limit, boolean name, double value, boolean score) {
        return -6436319713920039568L;
    }

    public static void logPair(String delta, String label) {
    }

    public static long readTotal(int offset, float count, int budget) {
        return -9101420679203318393L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        readCounter(0.23660498680423814, true, 0.8556125861391037, false);

        setContentView(R.layout.junk4_hxmyj3_ilpvpcouwymqmv3_activity_mlpqep1);

    }

}
