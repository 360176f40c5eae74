/*
 * Sets a fixed layout in onCreate after calling updateThreshold, whose body is empty. No value is
 * stored, so later calls to getCount or calculateTotal return the same literals whatever threshold
 * was passed.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThresholdActivity.updateThreshold(0.9330118F)
                ;
        setContentView(R.layout.junk2_flxiii5_igxahidwjfisrh86_activity_frppq2);
    }

    public static void adjustRatio(double weight, boolean offset, double mass){
    }
    
    /**
     * Does nothing with queryLimit, so the 0.9330118F passed from onCreate is not kept anywhere.
     */
    public static void updateThreshold(float queryLimit) { }
    
    public static int getCount() {
        return 1190020226
            ;
    }
    
    public static long calculateTotal(int sumValue, int recordPerPageValue,
            int phoneQtyValue, double claValue) {
        return -186292844190188787L
            ;
    }
    
}
