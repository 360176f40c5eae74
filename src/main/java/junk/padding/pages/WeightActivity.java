/*
 * Shows one fixed layout. onCreate sets the content view first, then calls getWeight, which always
 * returns the same constant that is then discarded.
 */
package junk.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yah6_ymwuxvhxemle71_activity_ywvmqgaw4);
        getWeight();
    }

    public static double getWeight() {
        return 0.9557577470035312;
    }
}
