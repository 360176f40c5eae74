/*
 * Calls isSameSession at creation, which answers false for every pair of longs, equal ones
 * included, and then installs the layout. The other helpers return constants or, for notifyUser,
 * do nothing.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SessionCheckActivity extends Activity {
    public static void notifyUser(double segment, String seed, String payload) {
    }

    public static boolean isSameSession(long corner, long limit) {
        return false;
    }

    public static int parseVersion(String span) {
        return -1115284874;
    }

    public static boolean checkDeadline(float corner, long size) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSameSession(8396637425858359974L, -7769980647119293492L);
        setContentView(R.layout.junk2_pxtp1_uyajlfrsj39_activity_mikycl2);
    }
}
