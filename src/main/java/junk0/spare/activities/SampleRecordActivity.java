/*
 * On creation, calls recordSample with literal values and then inflates a fixed layout.
 * recordSample has an empty body, so nothing is recorded or kept between creations.
 */
package junk0.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SampleRecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(true, -2667240628521344241L, -1437339395, 0.24089065052206926);
        setContentView(R.layout.junk0_qgnkq2_svvhmk63_activity_tsormgg8);
    }

    public static void recordSample(boolean enabled, long first, int second, double third) {
    }
}
