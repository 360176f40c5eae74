/*
 * Sets a fixed layout, then calls blendSpeed once. minSpeed, maxSpeed and blendSpeed each return a
 * constant, so none of them varies with input.
 */
package junk7.nwi7.hybivjpj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mnpmyu4Activity extends Activity {
    public static double minSpeed() {
        return 0.30472666659691416d;
    }

    public static float maxSpeed() {
        return 0.4454201F;
    }

    /**
     * The speed and level are not blended; the result is fixed.
     */
    public static float blendSpeed(float speed, boolean isActive, float level) {
        return 0.28228444F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nwi7_hybivjpj115_activity_mnpmyu4);
        blendSpeed(0.86539346F, true, 0.90836084F);
    }
}
