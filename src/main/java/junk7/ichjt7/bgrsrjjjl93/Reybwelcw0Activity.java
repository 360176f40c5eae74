/*
 * Displays one screen. onCreate calls calculateDuration, whose long result is a constant
 * unaffected by start, rate, end or steps, and then inflates its layout.
 */
package junk7.ichjt7.bgrsrjjjl93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Reybwelcw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateDuration(0.9521355789950676,0.0630885916568884,0.6380742100605735,-1877257460);
        setContentView(R.layout.junk7_ichjt7_bgrsrjjjl93_activity_reybwelcw0);
    }

    public static long calculateDuration(double start,double rate,double end,int steps){
        return -954769594280653864L;
    }


}
