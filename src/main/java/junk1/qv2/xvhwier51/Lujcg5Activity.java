/*
 * Inflates its layout and then calls isWithinBounds, ignoring the boolean; the other helpers match
 * nothing, return a fixed duration or answer true for sync.
 */
package junk1.qv2.xvhwier51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lujcg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qv2_xvhwier51_activity_lujcg5);
        // min here is below max, yet the answer is false regardless, since no bound is compared.
        isWithinBounds(0.5404154657757506, -98933476930428704L, 1633878904, -4176808969516614010L);
    }

    public static boolean isWithinBounds(double value, long min, int count, long max){return false;}
    public static boolean matchesPattern(String text, int flags){return false;}
    /**
     * start, end and text do not shape the duration returned.
     */
    public static long resolveDuration(int start, String text, int end){return 6536443772278272594L;}
    public static boolean shouldSync(){return true;}
}
