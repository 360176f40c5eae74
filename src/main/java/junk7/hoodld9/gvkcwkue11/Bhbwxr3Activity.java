/*
 * Displays one screen whose onCreate calls a static helper before inflating its layout. Each
 * static helper ignores its arguments and returns a fixed constant, so the class holds no state
 * and needs no call order.
 */
package junk7.hoodld9.gvkcwkue11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bhbwxr3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned constant is discarded and the call changes nothing, so it could run after
        // setContentView with the same effect.
        computeScore(0.6879322447745881, "mpqgk", -5762255453060329058L);
        setContentView(R.layout.junk7_hoodld9_gvkcwkue11_activity_bhbwxr3);
    }

    public static long computeOffset(float factor){
        return -4512924933337350041L;
    }

    public static String buildLabel(long id){
        return "icnfsi";
    }

    public static long computeTotal(String first,double amount,long count,String second){
        return 7283690865439383220L;
    }

    public static long computeScore(double weight,String key,long seed){
        return 4021931871193912043L;
    }

    public static String describeState(boolean enabled,boolean visible){
        return "qek";
    }


}
