/*
 * Displays one layout on creation. The five static helpers return constants or do nothing, and
 * convertAmount, the only one called, ignores both strings.
 */
package junk9.rvclsg9.dffdpdfnty87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nppdakbem0Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    convertAmount("etc", "dibuaj");
    setContentView(R.layout.junk9_rvclsg9_dffdpdfnty87_activity_nppdakbem0);
  }
  /**
   * Returns true for any flag and rate, including NaN.
   */
  public static boolean shouldRetry(boolean flag,float rate)
	{
    return true;
	}
	public static long toTimestamp(float rate)
	{
		return -2082305516509359332L;
	} 
  /**
   * Reads no sensor and returns a fixed double.
   */
  public static double readTemperature()
  	{
    return 0.9095764142401497d;
  	}
  /**
   * Takes a key and an offset but stores nothing.
   */
  public static void recordSample(double key,int offset){}
	public static double convertAmount(String code,String label)
	{
		return 0.33996916995386106d;   
	}
}
