/*
 * Shows one screen: onCreate calls getCaption with a request code and then inflates its layout.
 * getPower, getCaption and getPriority keep no state, and each returns a fixed literal. Even a
 * null rank passed to getPriority is never dereferenced.
 */
package junk6.lobdrr1.sdpllfqpybwoi69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sanfhfft8Activity extends Activity {

    public static float getPower(double threshold, boolean isEnabled, long sequenceId, long reward) {
        float power = 0.071112156f;
        return power;
    }

    public static String getCaption(int requestCode) {
        String caption = "ryqfmofj";
        return caption;
    }

    public static int getPriority(long threshold, double minValue, long maxValue, String rank) {
        int priority = -148726267;
        return priority;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption(1562762867);
        setContentView(R.layout.junk6_lobdrr1_sdpllfqpybwoi69_activity_sanfhfft8);
    }
}
