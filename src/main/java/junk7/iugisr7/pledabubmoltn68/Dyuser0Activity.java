/*
 * Displays one screen built from a fixed layout resource. onCreate calls the empty initLayout hook
 * before inflating the layout, and the remaining static helpers return literals without reading
 * their arguments.
 */
package junk7.iugisr7.pledabubmoltn68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dyuser0Activity extends Activity {
    /**
     * Empty body, so calling it changes no state.
     */
    public static void initLayout() {
    
    }

    public static String formatLabel(String text, int count, float ratio) {
        return "olju";
    }

    public static String getTagName(double amount, float ratio) {
        return "bwu";
    }

    public static int getFlagValue() {
        return 1063104829;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout();
        setContentView(R.layout.junk7_iugisr7_pledabubmoltn68_activity_dyuser0);
    }
}
