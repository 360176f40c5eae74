/*
 * Shows one layout after calling schedulePulse, which returns at once. No timer or task is
 * started, so nothing needs to be cancelled when the activity ends.
 */
package junk9.rvclsg9.dffdpdfnty87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Swjjhy3Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    schedulePulse(-4641371714057221835L, 281018721906031038L, 0.38812226f, 0.6005871741162091d);
    setContentView(R.layout.junk9_rvclsg9_dffdpdfnty87_activity_swjjhy3);
  }
  public static void schedulePulse(long len,long seed,float value,double scale)
	{
		return;
	}
  /**
   * Returns immediately, and no listener is notified whatever key is passed.
   */
  public static void notifyChange(float level,long ts,float factor,String key)
	{
		return;
	}
}
