/*
 * Shows one screen: onCreate calls getErrorCode with two fixed strings and a float before
 * inflating its layout. Each helper returns a constant regardless of input, so isRetryAllowed is
 * true and getTimeoutMillis is negative on every call.
 */
package junk2.vhu8.mxiwsvvug17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tqnluq3Activity extends Activity {

    public static boolean isRetryAllowed(String s, boolean z) {
        return true;
    }

    public static long getTimeoutMillis(long l, boolean z, String s) {
        return -6520255706999399824L;
    }

    public static int getErrorCode(String s, String s1, float f) {
        return -1228880652;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tqnluq3Activity.getErrorCode("uhu", "tvjjjoysug", 0.006629288f);

        setContentView(R.layout.junk2_vhu8_mxiwsvvug17_activity_tqnluq3);
    }
}
