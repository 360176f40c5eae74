/*
 * Shows one screen: onCreate reads getMaxDuration, which always returns the same positive long,
 * then inflates its layout.
 */
package junk2.qqryho9.sbkwriuecqndo72;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wwojl1Activity extends Activity {

    public static long getMaxDuration() {
        return 4493957516951384486L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if this super call is skipped.
        super.onCreate(savedInstanceState);

        Wwojl1Activity.getMaxDuration();
        setContentView(R.layout.junk2_qqryho9_sbkwriuecqndo72_activity_wwojl1);
    }
}
