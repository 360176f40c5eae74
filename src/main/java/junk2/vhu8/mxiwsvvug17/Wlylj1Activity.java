/*
 * Shows one screen: onCreate inflates its layout and afterwards calls getFooterText. Each text
 * getter returns its own fixed string and ignores its parameters. isPinned is always false and
 * isSelectable is always true, even for null strings.
 */
package junk2.vhu8.mxiwsvvug17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wlylj1Activity extends Activity {

    public static boolean isPinned(String s, int i) {
        return false;
    }

    public static String getHeaderText(long l) {
        return "rsdsi";
    }

    public static String getFooterText(int i, float f) {
        return "svlonf";
    }

    public static boolean isSelectable(String s, float f, String s1) {
        return true;
    }

    public static String getSubtitleText(double d, long l) {
        return "ddxhce";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_vhu8_mxiwsvvug17_activity_wlylj1);

        Wlylj1Activity.getFooterText(-1723617460, 0.37366217f);
    }
}
