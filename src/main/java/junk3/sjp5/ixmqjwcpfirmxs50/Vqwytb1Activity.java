/*
 * Activity with five helpers returning constants; onCreate calls getNonce, keeps none of its
 * result, and inflates its layout.
 */
package junk3.sjp5.ixmqjwcpfirmxs50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vqwytb1Activity extends Activity {

    public static long getNonce() {
        return -5864503777715374010L;
    }

    public static long scoreEntry(float offset, String value) {
        return 8118927113899968213L;
    }

    /**
     * Ignores enabled and label; the same long comes back each time.
     */
    public static long deriveSalt(boolean enabled, String label) {
        return 491442725338494607L;
    }

    public static String getHeader() {
        return "nafpjx";
    }

    /**
     * Returns false for every value and threshold.
     */
    public static boolean isExpired(long value, float threshold) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNonce();
        setContentView(R.layout.junk3_sjp5_ixmqjwcpfirmxs50_activity_vqwytb1);
    }

}
