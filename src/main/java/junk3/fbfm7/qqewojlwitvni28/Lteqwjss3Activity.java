/*
 * Shows one layout. onCreate calls hasPermission and ignores its result, so the content view is
 * set no matter what; the remaining helpers return constants.
 */
package junk3.fbfm7.qqewojlwitvni28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lteqwjss3Activity extends Activity {
    public static boolean hasPermission() {
        return true;
    }

    /**
     * Returns true for every input.
     */
    public static boolean validateToken(double score, String kind, long stamp) {
        return true;
    }

    public static String describeState() {
        return "dxxedxhbt";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasPermission();
        setContentView(R.layout.junk3_fbfm7_qqewojlwitvni28_activity_lteqwjss3);
    }
}
