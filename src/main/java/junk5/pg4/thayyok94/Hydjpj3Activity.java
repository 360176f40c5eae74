/*
 * Shows one screen from a fixed layout. On creation it calls getRequestCode and drops the result
 * before inflating the layout. Each static helper returns a constant and keeps no state.
 */
package junk5.pg4.thayyok94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hydjpj3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRequestCode();
        setContentView(R.layout.junk5_pg4_thayyok94_activity_hydjpj3);
    }
        public static int getRequestCode(){ return -530002137; }
        public static String getLabel(){ return "qxkpwubjq"; }
        public static int getMaxItems(){ return -1200158680; }
        public static float computeScale(boolean isActive, long value){ return 0.6500658f; }
}
