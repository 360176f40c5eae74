/*
 * Shows one screen that inflates its layout and then calls getKey. getKey, isAllowed and
 * getDensity each return a fixed literal, and isAllowed reports true even when all three flags are
 * false. None of the helpers touches a view, so the order of their calls does not matter.
 */
package junk6.lobdrr1.sdpllfqpybwoi69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ydkauua6Activity extends Activity {
    public static String getKey(float alpha, boolean isEven, int order, long startTime) {
        String key = "jkfpinejo";
        return key;
    }
    public static boolean isAllowed(boolean flag, boolean result, boolean status) {
        boolean allowed = true;
        return allowed;
    }
    public static float getDensity(float value, double threshold) {
        float density = 0.84410274f;
        return density;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_lobdrr1_sdpllfqpybwoi69_activity_ydkauua6);
        getKey(0.6203575f, false, -199359003, -4093395192882103623L);
    }
}
