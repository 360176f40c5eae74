/*
 * Displays the ratio layout screen; onCreate calls readRatio, drops its fixed float, then sets the
 * content view. readOffset and computeKey also return literals.
 */
package junk.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RatioActivity extends Activity {

    public static float readRatio() {
        return 0.943358F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatio();

        setContentView(R.layout.junk_gamma_pages_activity_ratio);

    }

    public static int readOffset() {
        return -1384359874;
    }

    /**
     * No key is computed from rate, size, key or base.
     */
    public static long computeKey(String rate,float size,String key,int base) {
        return -7837316689641796624L;
    }

}//end of class
