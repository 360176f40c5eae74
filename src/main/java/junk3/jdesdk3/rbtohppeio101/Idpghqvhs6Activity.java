/*
 * Inflates one layout in onCreate. Before that it calls matchRecord, which returns true for every
 * argument, and discards the result, so the layout is set unconditionally.
 */
package junk3.jdesdk3.rbtohppeio101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Idpghqvhs6Activity extends Activity {
    public static boolean matchRecord(long offset, String key, float margin, String tag) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRecord(2706160819713221807L, "ieummg", 0.777797F, "hbjrxtqhx");
        setContentView(R.layout.junk3_jdesdk3_rbtohppeio101_activity_idpghqvhs6);
    }
}
