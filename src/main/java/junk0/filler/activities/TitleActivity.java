/*
 * onCreate only inflates a fixed layout. Each static helper returns a constant that does not
 * depend on its arguments.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjkswi9_igulgdfivn75_activity_dotpubjvg0);
    }

    public static String describeTitle() {
        return "xdrf";
    }

    public static String formatText(float value, int repeat) {
        return "xcykmppb";
    }

    /**
     * Returns false for every int, including negatives and zero.
     */
    public static boolean isValidIndex(int value) {
        return false;
    }
}
