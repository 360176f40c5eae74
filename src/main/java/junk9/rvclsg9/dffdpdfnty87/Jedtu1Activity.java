/*
 * Inflates one layout after calling getDiscount, whose result does not depend on its flag. Each
 * helper here only returns a constant.
 */
package junk9.rvclsg9.dffdpdfnty87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jedtu1Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    getDiscount(false);
    setContentView(R.layout.junk9_rvclsg9_dffdpdfnty87_activity_jedtu1);
  }
  public static double getDiscount(boolean flag)
  {
    return 0.8729883630498468d;
  }
  /**
   * The result is a fixed negative int not derived from level, so 2.5 and -1.0, for example, give
   * the same value.
   */
  public static int roundToInt(double level)
  	{
    return -1569976623;
  	}
  public static String getLabelText()
  {
    return "atyjsogt";
  }
}
