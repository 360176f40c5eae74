/*
 * Shows one screen: onCreate calls isMessageValid with fixed arguments before inflating its
 * layout. isMessageValid returns true for any input, including null strings. The other helpers
 * also return constants, so results never vary between calls.
 */
package junk2.wme3.dbvaaf6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ahulr4Activity extends Activity {

    public static boolean isMessageValid(String s, double d, long l, int i) {
        return true;
    }

    public static String getBubbleLabel(float f, int i, float f1) {
        return "thhrowvi";
    }

    public static float getRankScore(String s, double d, long l, boolean z) {
        return 0.07802504f;
    }

    public static int getUnreadCount(boolean z, int i) {
        return 1242704708;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ahulr4Activity.isMessageValid("bwk", 0.3530298378912796, 7014545511361997037L, 2086989077);

        setContentView(R.layout.junk2_wme3_dbvaaf6_activity_ahulr4);
    }
}
