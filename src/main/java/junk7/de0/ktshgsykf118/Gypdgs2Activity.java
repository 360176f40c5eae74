/*
 * Inflates one layout on creation after calling getDefaultName, which returns a fixed string.
 * formatTitle likewise returns one string for any style and scale, and saveNote has no statements.
 */
package junk7.de0.ktshgsykf118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gypdgs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String tmp = getDefaultName();

        setContentView(R.layout.junk7_de0_ktshgsykf118_activity_gypdgs2);
    }

    public static String formatTitle(int style, float scale) {
        return "dpgcllhbk";
    }

    public static String getDefaultName() {
        return "xkjon";
    }

    public static void saveNote(String content, boolean favorite) {
    }
}
