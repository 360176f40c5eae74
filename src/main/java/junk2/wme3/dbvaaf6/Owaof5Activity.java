/*
 * Shows one screen: onCreate reads getOrderTimestamp, then inflates its layout. Each helper
 * returns a fixed constant and ignores its arguments. getOrderTotal and getOrderTimestamp both
 * return negative longs, identical regardless of the values passed.
 */
package junk2.wme3.dbvaaf6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Owaof5Activity extends Activity {

    public static int getOrderStatusCode(boolean z, float f, double d, String s) {
        return 344591502;
    }

    public static int getOrderCount(boolean z, long l, long l1) {
        return 1525607459;
    }

    public static long getOrderTotal(long l, double d) {
        return -2176390948542694506L;
    }

    public static String getOrderLabel(int i, float f, long l, long l1) {
        return "lpnm";
    }

    public static long getOrderTimestamp() {
        return -5256473737526576886L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Owaof5Activity.getOrderTimestamp();

        setContentView(R.layout.junk2_wme3_dbvaaf6_activity_owaof5);
    }
}
