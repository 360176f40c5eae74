/*
 * onCreate calls notifyUser, which has an empty body, before setting the layout; the other static
 * helpers keep no state and return values fixed in their bodies.
 */
package junk1.nbt2.rinijkwagxw76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qpehsvmfs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("eklofmcmbj");
        setContentView(R.layout.junk1_nbt2_rinijkwagxw76_activity_qpehsvmfs7);
    }

    /**
     * The count returned is a negative constant, not derived from text.
     */
    public static int countMatches(String text){return -742668577;}
    public static boolean canProceed(boolean flag, int count, long time){return true;}
    public static void notifyUser(String message){}
    public static boolean isOverLimit(double k, float limit){return false;}
    /**
     * current is ignored, so repeated calls return the same value instead of advancing.
     */
    public static long nextSequence(long current){return 2940485420390327420L;}
}
