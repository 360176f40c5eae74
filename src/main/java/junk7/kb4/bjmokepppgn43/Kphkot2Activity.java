/*
 * Displays one screen from its layout resource after calling updateState with fixed numbers.
 * updateState has an empty body, so nothing is stored, and getSize returns a constant.
 */
package junk7.kb4.bjmokepppgn43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Kphkot2Activity extends Activity {
    public static void updateState(int count, long first, long second, float ratio) {
    
    }

    /**
     * Ignores text, ratio and count.
     */
    public static int getSize(String text, float ratio, int count) {
        return -970955850;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateState(2147463138, -6376647678391068546L, 661839138466898294L, 0.96332544F);
        setContentView(R.layout.junk7_kb4_bjmokepppgn43_activity_kphkot2);
    }
}
