/*
 * Inflates one layout when created and holds three static helpers that return constants and ignore
 * every argument, so the measureRatio call in onCreate changes nothing.
 */
package junk9.qjkq3.kerxo55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Frqirsnk4Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_qjkq3_kerxo55_activity_frqirsnk4);
    measureRatio(-567308203, 63880122, 0.91161543f, 0.22306184644757998d);
  }
  public static float measureRatio(int scale,int limit,float weight,double ratio)
  {
    return 0.705177f;
  }
	/**
	 * Returns false for any threshold, step or scale.
	 */
	public static boolean checkRange(long threshold,int step,double scale)
	{
		return false;
	}
 	/**
 	 * offset is not read, so every call gives the same double.
 	 */
 	public static double scaleValue(int offset)
	{
		return 0.6569738305603491d;
	} 
}
