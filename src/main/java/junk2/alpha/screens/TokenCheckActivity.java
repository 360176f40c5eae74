/*
 * On creation it calls validateToken and discards the answer before setting the layout. All three
 * static methods return literals without looking at their arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TokenCheckActivity extends Activity {
    public static double computeRate(boolean empty) {
        return 0.23578149014956973d;
    }

    public static String formatName(long balance, float value) {
        return "rve";
    }

    /**
     * Accepts any token, including a null or empty one, because it returns true unconditionally.
     */
    public static boolean validateToken(long value, String snapshot, long count, long epoch) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateToken(-6798396770912724459L, "rccqmr", 858106703678481921L, -8033408752391002101L);
        setContentView(R.layout.junk2_jmcmk4_gijihggldo125_activity_mpahot6);
    }
}
