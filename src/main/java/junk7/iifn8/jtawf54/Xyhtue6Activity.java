/*
 * Displays one screen by inflating its layout in onCreate. It calls none of its helpers, and
 * mapIndex returns one constant for every index.
 */
package junk7.iifn8.jtawf54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xyhtue6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iifn8_jtawf54_activity_xyhtue6);
    }

    public static int mapIndex(int index){
        return -126079607;
    }

    public static void releaseHandles(){

    }


}
