/*
 * Activity that only loads its layout; setSpeed does nothing with the speed and getCount returns
 * one fixed value for any label.
 */
package junk6.tayy9.vwkcd31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Shmmgt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tayy9_vwkcd31_activity_shmmgt4);
    }

    public static void setSpeed(double speed) {
    }

    public static int getCount(String label) {
        return 487426013;
    }
}
