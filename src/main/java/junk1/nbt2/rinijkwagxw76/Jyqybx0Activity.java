/*
 * Sets one layout in onCreate after a call to formatTimestamp whose returned string is not kept;
 * the static helpers hold no fields and ignore their parameters.
 */
package junk1.nbt2.rinijkwagxw76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jyqybx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three long arguments are not parsed or combined, so extreme values such as these
        // cannot overflow.
        formatTimestamp(6306292209830353725L, -6140119012754499546L, -7798506851370397082L);
        setContentView(R.layout.junk1_nbt2_rinijkwagxw76_activity_jyqybx0);
    }

    public static double currentRate(){return 0.8548634138469091;}
    /**
     * Returns one fixed long whatever base, to, count or text are, including a null text.
     */
    public static long parseOffset(long base, int to, int count, String text){return 1882977603021639220L;}
    public static String formatTimestamp(long first, long second, long u){return "keiqdluu";}
    public static String describeState(float value, String text, boolean flag){return "rnyjmoguf";}
}
