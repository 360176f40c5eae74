/*
 * Inflates one layout on creation after calling computeRating, which returns a fixed float.
 * getHelpTitle returns a fixed string, and neither method takes arguments.
 */
package junk7.de0.ktshgsykf118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hkseqyj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float tmp = computeRating();

        setContentView(R.layout.junk7_de0_ktshgsykf118_activity_hkseqyj0);
    }

    public static String getHelpTitle() {
        return "tbdsbii";
    }

    public static float computeRating() {
        return 0.014202774f;
    }
}
