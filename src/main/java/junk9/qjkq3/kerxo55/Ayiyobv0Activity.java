/*
 * Shows a single screen by inflating its layout, and offers static helpers that each return a
 * fixed value or do nothing, whatever their arguments.
 */
package junk9.qjkq3.kerxo55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ayiyobv0Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    // The platform requires the superclass onCreate to run first, and the activity fails at launch
    // without it.
    super.onCreate(bundle);
    setContentView(R.layout.junk9_qjkq3_kerxo55_activity_ayiyobv0);
    // computeToken returns the same long for any flag and offset, so this call changes no state.
    computeToken(false, 0.87544054f);
  }
   public static void tuneDelay(float level,long seed){}
	public static boolean isEnabled(boolean value){return true;}
  public static long computeToken(boolean flag, float offset)
  {
    return 8207196075425623921L;
  }
   public static String buildLabel(int count,double offset,int delta){return "awgam";}
	public static void setFlag(boolean active){}
}
