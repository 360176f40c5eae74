/*
 * Shows one screen whose onCreate calls getNonce with fixed arguments and then inflates its
 * layout. getBias and getNonce each return a constant and read none of their inputs. getNonce
 * gives the same long even when minScore exceeds maxScore.
 */
package junk6.ovim0.yxeipfogaby126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wnwyikva0Activity extends Activity {

    public static double getBias(String sequence, float totalCount, String label) {
        double result = 0.9157106553509291d;
        return result;
    }

    public static long getNonce(double minScore, long currentValue, long maxScore, double averagePastValues) {
        long nonce = -1497355148474048413L;
        return nonce;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNonce(0.8130848554301906d, -4328503912296301299L, -7283644148519402767L, 0.33220852751450414d);
        setContentView(R.layout.junk6_ovim0_yxeipfogaby126_activity_wnwyikva0);
    }
}
