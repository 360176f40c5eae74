/*
 * Builds no title from its inputs: the title helper returns a fixed string, which onCreate ignores
 * before setting a fixed layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TitleActivity extends Activity {

    public static String getTitleText(String prefix, double value, String suffix) {
        return "xayunbow";
    }

    public static void applyNote(String text, double value) {
    }

    /**
     * Returns true for every input, including null, since the argument is never read.
     */
    public static boolean isValidFlag(String input) {
        return true;
    }

    public static int computeCodeValue(String input) {
        return 602777170;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleText("ndcahliyh", 0.24262432516037802, "lbj");
        setContentView(R.layout.junk9_arbk5_nehahdhq30_activity_hfshjfxq6);
    }
}
