/*
 * Shows one fixed layout. Before inflating it, onCreate calls checkRange, which reports true even
 * for the two negative values passed here. The remaining helpers likewise return constants or do
 * nothing, and onCreate does not call them.
 */
package junk2.wqeu8.myvhagt103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hxqdhk2Activity extends Activity {
    public static boolean isReady(boolean iterations, String count, long flag, double attempts) {
        return true;
    }

    public static int getCode(String id, String code, float scale) {
        return 9543776;
    }

    public static void toggleMute(boolean threshold) {
        return;
    }

    public static boolean checkRange(int level, int limit) {
        return true;
    }

    public static String formatHint(String index, float priority, long type) {
        return "oliml";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Hxqdhk2Activity.checkRange(-1857437386, -262111882);
        // The layout ID is generated into the app's R class from the matching layout resource.
        this.setContentView(R.layout.junk2_wqeu8_myvhagt103_activity_hxqdhk2);
        return;
    }
}
