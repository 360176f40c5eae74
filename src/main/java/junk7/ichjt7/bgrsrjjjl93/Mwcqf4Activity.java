/*
 * Displays one screen. onCreate passes fixed values to recordEvent, whose body is empty, and then
 * inflates the layout, so the call leaves no trace.
 */
package junk7.ichjt7.bgrsrjjjl93;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mwcqf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(-1917563500,"woiq",864462537,0.985609103547685);
        setContentView(R.layout.junk7_ichjt7_bgrsrjjjl93_activity_mwcqf4);
    }

    public static void recordEvent(int type,String name,int code,double value){

    }


}
