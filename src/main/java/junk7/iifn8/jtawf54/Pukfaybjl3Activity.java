/*
 * Displays one screen whose onCreate calls readDelay, ignores the long it returns and inflates the
 * layout. The string helpers return literals unrelated to their input, so formatIndex gives the
 * same text for every index.
 */
package junk7.iifn8.jtawf54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Pukfaybjl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay();
        setContentView(R.layout.junk7_iifn8_jtawf54_activity_pukfaybjl3);
    }

    public static int computeSlot(float start,String name,double offset,float end){
        return 79524444;
    }

    public static String formatIndex(int index){
        return "hecjjh";
    }

    public static long readDelay(){
        return 5620404172565718206L;
    }

    public static String trimLabel(String label){
        return "glfbas";
    }


}
