/*
 * Sends one bridge event before inflating its layout; the value-returning helpers each give a
 * constant, so the bridge reports ready and gives the same call and retry counts whatever is
 * passed.
 */
package junk5.ug2.qjwmfqcswurt104;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wbtxijvgn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendBridgeEvent(true, false, 4275243853247888877L);
        setContentView(R.layout.junk5_ug2_qjwmfqcswurt104_activity_wbtxijvgn3);
    }

    public static int countBridgeCalls(String postMessage) {
        return 980476822;
    }

    public static void sendBridgeEvent(boolean exportRemotelyAsUrl, boolean mapsPresent, long timeThreshold) {
    }

    /**
     * Answers true both before and after any event is sent.
     */
    public static boolean isBridgeReady() {
        return true;
    }

    /**
     * The retry count does not depend on stage.
     */
    public static int bridgeRetries(float stage) {
        return 46764146;
    }

    public static void postBridgeMessage(String channelNumStr, double meaningOfIndex, double maxQueue, int deadline) {
    }
}
