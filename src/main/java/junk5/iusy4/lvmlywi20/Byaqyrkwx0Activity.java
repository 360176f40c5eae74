/*
 * Shows a single layout when the activity is created; the static helpers read none of their
 * arguments and return fixed values, so calling computeRatio first changes nothing on screen.
 */
package junk5.iusy4.lvmlywi20;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Byaqyrkwx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio("yicsl");

        setContentView(R.layout.junk5_iusy4_lvmlywi20_activity_byaqyrkwx0);
    }

    public static double computeRatio(final String key) {
        return (double) 1.5960333272202120e-01;
    }

    public static String provideLabel() {
        return "cmlkdf";
    }

}
