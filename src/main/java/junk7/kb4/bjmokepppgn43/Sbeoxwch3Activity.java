/*
 * Displays one screen from its layout resource and does no other work in onCreate; getLabel and
 * getDensity return constants whatever arguments they receive.
 */
package junk7.kb4.bjmokepppgn43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sbeoxwch3Activity extends Activity {

    /**
     * A null text is accepted, since the argument is never read.
     */
    public static String getLabel(String text) {
        return "ugkgisf";
    }

    public static double getDensity(boolean first, boolean second, int count) {
        return 0.0701262369628789;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kb4_bjmokepppgn43_activity_sbeoxwch3);
    }
}
