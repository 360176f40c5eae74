/*
 * Shows one screen: onCreate calls getScoreWeight with two doubles and a negative int, then
 * inflates its layout. Both static helpers return fixed values that do not depend on their
 * arguments.
 */
package junk2.vhu8.mxiwsvvug17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hwksro4Activity extends Activity {

    public static float getSpeedFactor(float f) {
        return 0.67778397f;
    }

    public static double getScoreWeight(double d, double d1, int i) {
        return 0.028304443651538835;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Hwksro4Activity.getScoreWeight(0.2442524047357696, 0.3613835604253798, -713893075);

        setContentView(R.layout.junk2_vhu8_mxiwsvvug17_activity_hwksro4);
    }
}
