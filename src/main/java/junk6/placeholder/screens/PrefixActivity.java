/*
 * Sets one layout, then calls getPrefix and discards what it returns. The helpers ignore their
 * arguments and keep no state.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class PrefixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tgxrga3_xebnrgtb100_activity_nnemk7);
        getPrefix("wyo"); }

    public static String getPrefix(String text){ 
        String prefix = "vte";
        return prefix;
    }

    public static String getCode(long id,boolean strict,double amount,int index){ 
        String code = "qxaythdodb";
        return code;
    }

    /**
     * The seed is never mixed in, so every call returns -7184106346518020739 whatever the flags,
     * seed or name.
     */
    public static long getKey(boolean first,long seed,boolean second,String name){ 
        long key = -7184106346518020739l;
        return key;
    }
}
