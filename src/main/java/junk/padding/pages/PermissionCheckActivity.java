/*
 * Shows one fixed layout. onCreate calls checkPermission, discards its result, then sets the
 * content view. Every helper returns a fixed value regardless of input.
 */
package junk.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class PermissionCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermission("qpunvhn", -1532802260);
        setContentView(R.layout.junk9_yah6_ymwuxvhxemle71_activity_fwfndpis1);
    }

    public static double computeDistance(int count, int step, double phase, boolean visible) {
        return 0.3681395792504315;
    }

    /**
     * Returns true for any key and any value of fast.
     */
    public static boolean checkPermission(String key, int fast) {
        return true;
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isWithinRange(long result, long category, float ratio, double position) {
        return false;
    }

    /**
     * Returns false for any ratio, id or token, including null strings.
     */
    public static boolean validateInput(float ratio, String id, String token) {
        return false;
    }
}
