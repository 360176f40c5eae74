package junk6.rred3.iavojk121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qmagj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.7934719592398688, "qqtkcgq", true);
        setContentView(R.layout.junk6_rred3_iavojk121_activity_qmagj2);
    }

    /**
     * Returns a fixed value below 1 regardless of factor, label or enabled, and label may be null.
     */
    public static double scaleValue(double factor, String label, boolean enabled) {
        return 0.49705696704476054;
    }
}
