/*
 * Inflates one layout after calling computeDeadline, which returns the same negative long for any
 * seed and ratio. formatCode likewise returns a fixed string.
 */
package junk9.rvclsg9.dffdpdfnty87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wekywbb7Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    computeDeadline(-1380410749, 0.85019594f);
    setContentView(R.layout.junk9_rvclsg9_dffdpdfnty87_activity_wekywbb7);
  }
  public static long computeDeadline(int seed,float ratio)
  	{
    return -8812104444412550096L;
  	}
  /**
   * factor and value are not read, so every call yields an equal string.
   */
  public static String formatCode(float factor,boolean value)
    {
		return "wpso";
    }
}
