/*
 * Inflates one layout and calls nothing else on creation. Its two static helpers return fixed ints
 * without reading their arguments.
 */
package junk9.rvclsg9.dffdpdfnty87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Umweoe5Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.junk9_rvclsg9_dffdpdfnty87_activity_umweoe5);
  }
  public static int getCapacity(long stamp)
  	{
    return -1012526751;
  	}
  /**
   * Gives the same result for any label, null included, and any limit.
   */
  public static int indexOfTag(String label,float limit)
	{
  return 243445812;
	}
}
