/*
 * On creation, calls buildSummary and then inflates a fixed layout. buildSummary returns one fixed
 * string for any enabled flag and any scale.
 */
package junk0.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(false, 0.6121961792812782);
        setContentView(R.layout.junk0_qgnkq2_svvhmk63_activity_xmuumvj6);
    }

    public static String buildSummary(boolean enabled, double scale) {
        return "bthmr";
    }
}
