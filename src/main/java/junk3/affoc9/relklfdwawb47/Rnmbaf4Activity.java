/*
 * Displays one fixed layout. onCreate reads a constant through readCount before inflating it. The
 * other helpers share no state and return fixed values or nothing regardless of their arguments,
 * so no call here can change the screen shown.
 */
package junk3.affoc9.relklfdwawb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rnmbaf4Activity extends Activity {
    public static int readCount() {
        return -1167994742;
    }

    public static boolean isValidEntry(boolean key, String level, int low, int priority) {
        return false;
    }

    public static String buildKey(double ratio, long type, String tag, long weight) {
        return "mmmnh";
    }

    public static int mapCode(int tag) {
        return 963565522;
    }

    public static void logPair(double threshold, double sample) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Rnmbaf4Activity.readCount();
        this.setContentView(R.layout.junk3_affoc9_relklfdwawb47_activity_rnmbaf4);
        return;
    }
}
