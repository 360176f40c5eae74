/*
 * Only shows a fixed layout. Its three static helpers return literals, ignore their arguments, and
 * are not called by onCreate.
 */
package junk8.tgydmr3.lgivo83;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xjyetrnr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_tgydmr3_lgivo83_activity_xjyetrnr7);
    }

    public static long getConstantLong(long a, String b){
        return -917545670465958172L;
    }

    public static String getConstantString(){
        return "fmv";
    }

    /**
     * Returns 0.78111035F whatever a, b or c are, so NaN or null inputs cannot make it fail.
     */
    public static float getConstantFloat(float a, float b, String c){
        return 0.78111035F;
    }

}
