/*
 * Shows one screen from a fixed layout, inflated right after the framework's own setup. Its static
 * helpers share no state, and each returns the same constant whatever arguments it gets.
 */
package junk5.pg4.thayyok94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mfnufwjt1Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pg4_thayyok94_activity_mfnufwjt1);
    }
        public static boolean isColumnVisible(boolean isActive, long count, boolean enabled){ return false; }
        public static boolean isWideLayout(double ratio){ return true; }
        public static long getCacheWindow(float type){ return 948936046648709352L; }
        public static float getSpacing(){ return 0.3864795f; }
}
