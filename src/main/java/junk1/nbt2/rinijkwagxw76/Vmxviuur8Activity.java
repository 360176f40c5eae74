/*
 * Sets its layout and afterwards calls computeOffset, discarding the float it returns; each static
 * helper ignores its inputs.
 */
package junk1.nbt2.rinijkwagxw76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vmxviuur8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nbt2_rinijkwagxw76_activity_vmxviuur8);
        // computeOffset does not touch the view, so running it after setContentView has no visible
        // effect.
        computeOffset(0.6447123836442274, 9006957727851399188L, 0.04468847641281093);
    }

    /**
     * Any index, negative or out of range, maps to the same negative int.
     */
    public static int mapIndex(int index){return -751822262;}
    public static String renderCaption(String text, double x, double y, double z){return "nagtn";}
    public static float computeOffset(double start, long time, double end){return 0.6787076f;}
}
