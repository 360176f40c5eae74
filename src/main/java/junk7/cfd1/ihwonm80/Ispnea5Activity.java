/*
 * Inflates one layout on creation and then passes a fixed long, double and int to applyAnimation.
 */
package junk7.cfd1.ihwonm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ispnea5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cfd1_ihwonm80_activity_ispnea5);
        // Runs after setContentView, so the layout's views already exist when applyAnimation is
        // called.
        applyAnimation(-2161534667746934562L, 0.3901785556499088, -2023230465);
    }

    public static long getBaseDelay() {
        return -8490123185636538396L;
    }

    public static void applyAnimation(long baseDelay, double factor, int style) {
    }
}
