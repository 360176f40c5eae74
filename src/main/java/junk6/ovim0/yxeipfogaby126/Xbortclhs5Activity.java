/*
 * Shows one screen whose onCreate calls getAspect and then inflates its layout. getAspect reads
 * none of its dimensions, so a zero height gives the same result as any other. getStartTime
 * returns a fixed long.
 */
package junk6.ovim0.yxeipfogaby126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xbortclhs5Activity extends Activity {
    public static double getAspect(float width, float height, float depth) {
        double aspect = 0.33843209483050585d;
        return aspect;
    }

    public static long getStartTime() {
        long time = -5612806848683102393L;
        return time;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAspect(0.23046726f, 0.5956682f, 0.7743556f);
        setContentView(R.layout.junk6_ovim0_yxeipfogaby126_activity_xbortclhs5);
    }
}
