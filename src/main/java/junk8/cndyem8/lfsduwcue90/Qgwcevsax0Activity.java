/*
 * Passes a literal event name, flag and long to logEvent before inflating the layout.
 */
package junk8.cndyem8.lfsduwcue90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qgwcevsax0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("amg", true, -5327589141986395431l);
        setContentView(R.layout.junk8_cndyem8_lfsduwcue90_activity_qgwcevsax0);
    }

    /**
     * Empty body: nothing is recorded or sent, and no parameter is read.
     */
    public static void logEvent(String eventName, boolean active, long timestamp) {
    }
}
