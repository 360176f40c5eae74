/*
 * Displays one layout and provides three static helpers that return fixed values. deriveStamp runs
 * in onCreate before setContentView, but it only returns a constant, so the order of the two calls
 * does not matter.
 */
package junk9.qjkq3.kerxo55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rnqvkavi8Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    deriveStamp(-1495748470, 0.2767764309913272d, "gqlml");
    setContentView(R.layout.junk9_qjkq3_kerxo55_activity_rnqvkavi8);
  }
  public static float mixLevel(int count,float level,double factor)
  {
    return 0.3747158f;
  }
	/**
	 * key is never read, so a null key does not throw.
	 */
	public static float parseFactor(String key)
	{
		return 0.5895128f;
	} 
  public static long deriveStamp(int delta, double gain, String label)
  {
    return 2999519336153073323L;
  }
}
