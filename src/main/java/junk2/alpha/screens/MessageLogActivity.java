/*
 * Sets its layout and then calls logMessage, which has an empty body. sumFlags returns one
 * constant for all sixteen flag combinations, and applyOffset does nothing.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class MessageLogActivity extends Activity {
    public static void logMessage(String message, boolean urgent, boolean enabled) {
    }

    public static long sumFlags(boolean urgent, boolean verbose, boolean active, boolean valid) {
        return 4065611244133645746L;
    }

    public static void applyOffset(double upper, int capacity, double flag, float length) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jmcmk4_gijihggldo125_activity_gpboydi5);
        // This runs after setContentView, but logMessage is empty, so the order has no visible
        // effect.
        logMessage("lftxgi", true, false);
    }
}
