/*
 * Shows one layout and then calls updateScore, which returns at once. The other helpers return
 * fixed values and make no checks on their arguments.
 */
package junk9.qjkq3.kerxo55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Woevtkqxb1Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_qjkq3_kerxo55_activity_woevtkqxb1);
    updateScore("xobxjkwhp", 0.86203986f);
  }
  public static int queryLimit()
  {
    return 1133819676;
  }
  /**
   * Reports true for any delta, value or limit, so it rejects nothing.
   */
  public static boolean isValidEntry(long delta,String value,int limit)
	{
    return true;
	}
  /**
   * Likewise returns true for every stamp and code.
   */
  public static boolean matchesKey(long stamp,String code)
	{
    return true;
	}
  public static void updateScore(String key,float scale)
  {
		return;
  }
}
