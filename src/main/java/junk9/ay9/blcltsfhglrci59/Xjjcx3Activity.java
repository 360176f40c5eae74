/*
 * Screen that inflates its layout in onCreate without calling describeScale.
 */
package junk9.ay9.blcltsfhglrci59;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xjjcx3Activity extends Activity {

    /**
     * Returns the same literal string for any scale, including NaN or infinity.
     */
    public static String describeScale(float scale) {
        return "tfotsyo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_ay9_blcltsfhglrci59_activity_xjjcx3);
    }
}
