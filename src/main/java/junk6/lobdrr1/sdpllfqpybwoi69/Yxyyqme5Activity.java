/*
 * Shows one screen whose onCreate calls getBanner and then inflates its layout. getTimeout,
 * getMaxCount and getBanner each return a constant. getMaxCount gives the same count for any
 * threshold, negative or NaN included.
 */
package junk6.lobdrr1.sdpllfqpybwoi69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yxyyqme5Activity extends Activity {

    public static long getTimeout(long time, float level, int header, double length) {
        long timeout = 7319320837194230268L;
        return timeout;
    }

    public static int getMaxCount(double threshold) {
        int count = 365722765;
        return count;
    }

    public static String getBanner() {
        String banner = "bcot";
        return banner;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBanner();
        setContentView(R.layout.junk6_lobdrr1_sdpllfqpybwoi69_activity_yxyyqme5);
    }
}
