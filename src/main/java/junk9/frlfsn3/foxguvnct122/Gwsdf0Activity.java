/*
 * Screen that inflates its layout and then calls composeMessage with a literal suffix and offset,
 * ignoring the string returned.
 */
package junk9.frlfsn3.foxguvnct122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gwsdf0Activity extends Activity {

    /**
     * Returns false on every call.
     */
    public static boolean isAvailable() {
        return false;
    }

    /**
     * The body is empty, so a call stores no metric.
     */
    public static void recordMetric(long limit, boolean invert, long size) {
        
    }

    /**
     * The result is one literal string; suffix and offset are not added to it.
     */
    public static String composeMessage(String suffix, float offset) {
        return "pylkwuxojl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_frlfsn3_foxguvnct122_activity_gwsdf0);
        Gwsdf0Activity.composeMessage("bjuvpqnp", 0.42785996F);
    }
}
