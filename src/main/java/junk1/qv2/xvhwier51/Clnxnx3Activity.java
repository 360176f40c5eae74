/*
 * onCreate calls greetingText, whose string is discarded, then inflates its layout; the static
 * helpers keep no state and each return one constant.
 */
package junk1.qv2.xvhwier51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Clnxnx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        greetingText();
        setContentView(R.layout.junk1_qv2_xvhwier51_activity_clnxnx3);
    }

    /**
     * Neither value nor text feeds the hash, so all inputs give one long.
     */
    public static long hashSeed(float value, String text){return -5993696235943803644L;}
    public static double fadeLevel(boolean flag){return 0.5926932872032096;}
    public static String greetingText(){return "fojb";}
    public static long expiryStamp(float value){return 3769201448005944434L;}
    /**
     * Returns a negative long on every call.
     */
    public static long baseDelay(){return -8834108837682973895L;}
}
