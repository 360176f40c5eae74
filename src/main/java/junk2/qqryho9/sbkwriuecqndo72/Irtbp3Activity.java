/*
 * Shows one screen: onCreate runs the base Activity setup, inflates its layout, then calls
 * getRetryLimit without keeping the result. Each static helper returns a fixed value whatever its
 * arguments are.
 */
package junk2.qqryho9.sbkwriuecqndo72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Irtbp3Activity extends Activity {

    public static int getRetryLimit(boolean z) {
        return 1805984223;
    }

    public static String getStatusLabel(boolean z, float f) {
        return "gqx";
    }

    public static long getBaseTimestamp(float f) {
        return 706021785050480830L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if an Activity's onCreate skips the super call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qqryho9_sbkwriuecqndo72_activity_irtbp3);

        Irtbp3Activity.getRetryLimit(true);
    }
}
