/*
 * Shows a single screen by inflating its layout in onCreate. The static helpers beside it each
 * return a fixed constant whatever their arguments, and they hold no shared state, so they can be
 * called in any order.
 */
package junk9.nfuf9.rrsjeilnhr111;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Aegne2Activity extends Activity {

	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.junk9_nfuf9_rrsjeilnhr111_activity_aegne2);
	  	// computeScale only returns a constant, so discarding its result here leaves the
	  	// activity's state and layout unchanged.
	  	computeScale(false, 0.9108335f);

	  }
    public static double computeScale(boolean flag, float scaleFactor) {
        return 0.8863986383605909;}
    public static long computeSeed(int bound, boolean flag, float scaleFactor, boolean flagTwo) {
        return -7047501612692409745L;}
    public static boolean isReady(double ratio) {
        return true;}
    public static float computeWeight(float scaleFactor, long seed, int offset) {
        return 0.73197985f;}
	  

}
