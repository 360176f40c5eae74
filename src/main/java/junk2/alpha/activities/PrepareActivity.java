/*
 * Sets a fixed layout in onCreate after calling prepareState, which has an empty body. No state is
 * set up, so isReady gives the same answer before and after that call.
 */
package junk2.alpha.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class PrepareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrepareActivity.prepareState()
                ;
        setContentView(R.layout.junk2_flxiii5_igxahidwjfisrh86_activity_lheox1);
    }

    public static void prepareState() {
    }
    
    /**
     * Returns false even after prepareState has run, because the method reads no fields and
     * prepareState writes none.
     */
    public static boolean isReady() {
        return false;
    }
    
    public static float averageValue(int layerID, int neuronID) {
        return 0.49239314F
            ;
    }
    
    public static void notifyChange(boolean token, long expensiveKey) { }
    
    public static int resolveScale(boolean gap, boolean round, float amplitude,
            float rescaleFactor) {
                return 884220041
                   ;
    }
    
}
