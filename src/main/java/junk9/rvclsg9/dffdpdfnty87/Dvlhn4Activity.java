/*
 * Shows one layout and holds four static helpers that each return a fixed number. averageSpeed is
 * called in onCreate before the layout is set and leaves no state behind.
 */
package junk9.rvclsg9.dffdpdfnty87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dvlhn4Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    averageSpeed(0.29904500935135936d, -9113411700487246031L, 0.7303260316097167d);
    setContentView(R.layout.junk9_rvclsg9_dffdpdfnty87_activity_dvlhn4);
  }
  public static float averageSpeed(double level,long ts,double rate)
  {
    return 0.5531113f;
  }
	/**
	 * key, id, value and delta are all ignored, so the result is the same small double every time.
	 */
	public static double interpolateValue(String key,String id,double value,int delta)
	{
		return 0.04737090987993342d;
	}
  public static long sumTotal(String input,long key)
	{
		return 2986281803363695789L;
	} 
	/**
	 * Both flags are ignored, so all four combinations give the same value.
	 */
	public static double weighRisk(boolean active,boolean value)
	{
		return 0.6708407716613024d;
	}
}
