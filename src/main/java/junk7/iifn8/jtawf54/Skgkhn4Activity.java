/*
 * Displays one screen. onCreate calls buildKey, which returns the same literal whatever the seed,
 * salt or case flag, and then inflates its layout.
 */
package junk7.iifn8.jtawf54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Skgkhn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(6482625981286749622L,0.8391385549998602,true);
        setContentView(R.layout.junk7_iifn8_jtawf54_activity_skgkhn4);
    }

    public static String buildKey(long seed,double salt,boolean upperCase){
        return "vhydghnr";
    }


}
