/*
 * Shows one screen. onCreate calls logEvent, whose body is empty so nothing is recorded, and then
 * inflates the layout.
 */
package junk6.ovim0.yxeipfogaby126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Akobrofra3Activity extends Activity {

    public static void logEvent(long start, String tag, float duration) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-5613690019432421023L, "wfmh", 0.5226787f);
        setContentView(R.layout.junk6_ovim0_yxeipfogaby126_activity_akobrofra3);
    }
}
