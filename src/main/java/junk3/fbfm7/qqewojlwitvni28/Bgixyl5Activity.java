/*
 * Shows a fixed layout screen. onCreate runs the base Activity setup, calls trackEvent (whose body
 * is empty), then inflates the screen's layout.
 */
package junk3.fbfm7.qqewojlwitvni28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bgixyl5Activity extends Activity {
    public static void trackEvent(String eventId) {
    }
    public static long getSessionSeed() {
        // Returns the same constant on every call.
        return -8832979948490212834L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("iycyos");
        setContentView(R.layout.junk3_fbfm7_qqewojlwitvni28_activity_bgixyl5);
    }
}
