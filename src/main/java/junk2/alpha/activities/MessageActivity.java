/*
 * Sets a fixed layout in onCreate after calling buildMessage and discarding the string it returns.
 * The static helpers keep no state and ignore their arguments, each returning a literal.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageActivity.buildMessage("kkyojsbs", 0.3522246086858285, 0.9157479F, -1470845424)
                ;
        setContentView(R.layout.junk2_flxiii5_igxahidwjfisrh86_activity_gyypm6);
    }

    /**
     * Returns "ydoo" for any key, including null, because no parameter is read, so none of the
     * four values passed from onCreate affects the result.
     */
    public static String buildMessage(String key, double sumValue, float avoidArrValue,
            int sumValue1) {
        return "ydoo"
            ;
    }
    
    public static long computeOffset(long x, int y) {
        return -1832937840082755342L
            ;
    }
    
    public static int selectIndex(boolean avgWeight, boolean beta, float ratioWeight) {
        return -1491064167
            ;
    }
    
}
