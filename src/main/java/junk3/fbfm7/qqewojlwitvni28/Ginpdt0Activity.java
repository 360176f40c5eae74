/*
 * Displays one layout: onCreate runs the base Activity setup, calls applyScale, whose body is
 * empty so its arguments have no effect, then sets the content view.
 */
package junk3.fbfm7.qqewojlwitvni28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ginpdt0Activity extends Activity {
    public static void applyScale(boolean force, float base, int offset) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(true, 0.20776594F, 1148377518);
        setContentView(R.layout.junk3_fbfm7_qqewojlwitvni28_activity_ginpdt0);
    }
}
