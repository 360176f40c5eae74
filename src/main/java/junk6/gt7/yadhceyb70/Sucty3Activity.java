/*
 * Shows one screen whose onCreate calls isVisible and then inflates its layout. Each static helper
 * returns a fixed value whatever it is passed. isVisible gives false for any alpha, and getStamp
 * never reads its strings, so null values are never dereferenced.
 */
package junk6.gt7.yadhceyb70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sucty3Activity extends Activity {

    public static boolean isVisible(float alpha) {
        boolean visible = false;
        return visible;
    }

    public static double getAngle(double radius, int strokeWidth) {
        double angle = 0.1414337521321306d;
        return angle;
    }

    public static long getStamp(String timestamp, float delay, String label) {
        long stamp = 5068877646470644584L;
        return stamp;
    }

    public static long getTotal(double score) {
        long total = -3115732812346929041L;
        return total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.3456295f);
        setContentView(R.layout.junk6_gt7_yadhceyb70_activity_sucty3);
    }
}
