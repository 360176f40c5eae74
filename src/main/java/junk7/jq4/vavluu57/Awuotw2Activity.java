/*
 * Displays one screen from its layout resource; onCreate reads getMargin before inflating the
 * layout and drops the result. The other static helpers either do nothing or return literals
 * without using their arguments.
 */
package junk7.jq4.vavluu57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Awuotw2Activity extends Activity {
    /**
     * Empty body, so neither amount nor text has any effect.
     */
    public static void applyOffset(double amount, String text) {
    
    }

    public static String getHeader(int count, boolean flag) {
        return "yqombvfny";
    }

    public static long getExpiry(float first, float second, int count, String text) {
        return 8708174816246428379L;
    }

    public static float getMargin() {
        float margin = 0.18625778F;
        return margin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMargin();
        setContentView(R.layout.junk7_jq4_vavluu57_activity_awuotw2);
    }
}
