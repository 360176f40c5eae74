/*
 * Shows one screen: onCreate reads getStartOffset, then inflates its layout. The getters return
 * constants whatever they are passed, and flushBuffer has an empty body, so no helper keeps state
 * and the helpers can be called in any order.
 */
package junk2.vhu8.mxiwsvvug17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Oldobmj2Activity extends Activity {

    public static boolean isVisibleMode(int i) {
        return false;
    }

    public static int getCodeValue(long l, boolean z, float f, double d) {
        return 1493199756;
    }

    public static long getEndOffset(long l, String s, int i) {
        return -6983656721147066012L;
    }

    public static long getStartOffset() {
        return 1075518664027209384L;
    }

    public static void flushBuffer(float f, double d, boolean z, String s) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Oldobmj2Activity.getStartOffset();

        setContentView(R.layout.junk2_vhu8_mxiwsvvug17_activity_oldobmj2);
    }
}
