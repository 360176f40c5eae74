/*
 * Shows one fixed layout after base Activity setup, then calls describeMode, which returns the
 * same short string for any threshold and leaves the screen unchanged.
 */
package junk3.dojsbp6.ttpwkdvxdrqnfk123;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ugnktn1Activity extends Activity {
    public static String describeMode(float threshold) {
        return "itrkjy";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.junk3_dojsbp6_ttpwkdvxdrqnfk123_activity_ugnktn1);
        Ugnktn1Activity.describeMode(0.87440103f);
        return;
    }
}
