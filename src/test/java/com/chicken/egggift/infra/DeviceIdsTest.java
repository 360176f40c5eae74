/*
 * Swaps in an Application subclass that, before the real onCreate, writes a channel into the
 * package's metadata and installs an OpenID service whose binder answers every transaction with a
 * fixed OAID. The test then launches, gives the privacy consent and settles, and reads what the
 * server recorded for SensorsData/Track: every _ch must be the APK channel, the last _oaid the
 * OAID, and every sensorData's qfq_dv "vip" plus a slice of the OAID's MD5.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Parcel;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;

import cn.evrizo.raise_chickens.RaiseChickenApplication;

/**
 * A device with the vendor's OpenID service and an APK that the packaging tool wrote a channel into:
 * the first start's signed SDK requests carry that channel in place of the UMENG default, the OAID
 * and the device id made from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DeviceIdsTest.DeviceApplication.class)
public class DeviceIdsTest extends WithGameServer {

    /**
     * Returned as is by the binder below, so the expected _oaid and device id are both computed
     * from this string.
     */
    static final String OAID = "5c1d2e3f-oaid-of-this-device";
    static final String APK_CHANNEL = "store_12";

    /** The APK's channel and the device's OpenID service are there before the Application starts. */
    public static class DeviceApplication extends RaiseChickenApplication {
        @Override
        public void onCreate() {
            // Written into the existing applicationInfo's metaData before super.onCreate, so the
            // app finds the channel from its first read.
            Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName())
                    .applicationInfo.metaData.putString("HUME_CHANNEL", APK_CHANNEL);
            PackageInfo openId = new PackageInfo();
            openId.packageName = "com.heytap.openid";
            Shadows.shadowOf(getPackageManager()).installPackage(openId);
            // Any bind to this component gets the Binder below instead of a real service.
            Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                    new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"), new Binder() {
                        @Override
                        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                            // Every transaction code gets the same reply: the no-exception header,
                            // then the OAID string, which is the layout a generated AIDL proxy
                            // reads for a string result.
                            reply.writeNoException();
                            reply.writeString(OAID);
                            return true;
                        }
                    });
            // bindService then calls onServiceConnected within the call itself, so the OAID is
            // there during start-up.
            Shadows.shadowOf(this).setBindServiceCallsOnServiceConnectedDirectly(true);
            // Called last: all the device setup above must exist before the app's own start-up
            // runs.
            super.onCreate();
        }
    }

    @Test
    public void theStartsRequestsCarryTheApkChannelTheOaidAndTheDeviceIdMadeFromIt() throws Exception {
        // Up to the SDK's start and login after the privacy consent (a channel other than the
        // official "0" asks for no real name or teenager mode).
        StartProgram start = new StartProgram();
        // launch and consent are used in place of run, stopping once the SDK has started after the
        // consent.
        start.launch();
        start.consent();
        StartProgram.settle();

        List<String> channels = server.reported("SensorsData/Track", "_ch");
        // Guards the loop below, which would pass vacuously on an empty list.
        assertFalse(channels.isEmpty());
        for (String channel : channels) {
            assertEquals(APK_CHANNEL, channel);
        }
        List<String> oaids = server.reported("SensorsData/Track", "_oaid");
        // Only the last _oaid is checked, so earlier reports may carry another value.
        assertEquals(OAID, oaids.get(oaids.size() - 1));
        // The device id is made from the OAID: "vip" and hex digits 8 to 23 of its md5.
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(OAID.getBytes(StandardCharsets.UTF_8))) {
            // Each byte is masked to 0..255 and written as two lowercase hex digits, 32 in all;
            // substring(8, 24) keeps 16 of them.
            md5.append(String.format("%02x", b & 0xff));
        }
        for (String sensorData : server.reported("SensorsData/Track", "sensorData")) {
            assertEquals("vip" + md5.substring(8, 24), new JSONObject(sensorData).getString("qfq_dv"));
        }
    }
}
