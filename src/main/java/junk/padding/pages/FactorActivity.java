/*
 * Shows one fixed layout. onCreate calls computeFactor, which ignores its cost argument and always
 * returns the same constant, then sets the content view.
 */
package junk.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.7907756F);
        setContentView(R.layout.junk9_yah6_ymwuxvhxemle71_activity_niyalxcg2);
    }

    public static double computeFactor(float cost) {
        return 0.514760067705884;
    }
}
