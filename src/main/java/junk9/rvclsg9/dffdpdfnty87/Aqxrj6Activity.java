/*
 * Inflates one layout on creation. logEvent is called first with fixed arguments and returns
 * immediately without recording anything, so nothing is written or kept between launches.
 */
package junk9.rvclsg9.dffdpdfnty87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Aqxrj6Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    logEvent(8221790922328289069L, "vdirnnssno", 0.121521056f, 0.6928673068240557d);
    setContentView(R.layout.junk9_rvclsg9_dffdpdfnty87_activity_aqxrj6);
  }
  public static void logEvent(long ts,String source,float gain,double weight)
  {
		return;
  }
}
