/*
 * Shows a single screen: onCreate calls readToken, discards the constant long, then sets the
 * layout.
 */
package junk6.qbu2.wqfkgae106;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xbyrev8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readToken();
        setContentView(R.layout.junk6_qbu2_wqfkgae106_activity_xbyrev8);
    }

    public static long readToken() {
        return 5152656805328806835L;
    }

    /**
     * Returns one fixed float; none of the three arguments is read.
     */
    public static float scoreRank(int sName, boolean colName, long mode) {
        return 0.9018615f;
    }
}
