/*
 * Displays one screen from its layout resource, then calls refresh with fixed arguments; refresh
 * has an empty body, so the call changes nothing after the layout is set.
 */
package junk7.kb4.bjmokepppgn43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lpqcpgdbc1Activity extends Activity {

    public static void refresh(long id, double amount, boolean flag, int count) {
    
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_kb4_bjmokepppgn43_activity_lpqcpgdbc1);
        refresh(7875997879352513193L, 0.48454903108772507, false, -2121979984);
    }
}
