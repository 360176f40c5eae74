/*
 * Inflates one layout in onCreate and offers two static checks that always return false, whatever
 * arguments isReady gets.
 */
package junk8.cndyem8.lfsduwcue90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ecyuhfyvv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cndyem8_lfsduwcue90_activity_ecyuhfyvv5);
    }

    /**
     * Neither flag nor value is read.
     */
    public static boolean isReady(boolean flag, float value) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }
}
