/*
 * Runs the first start against the test server and checks every SensorsData/Track request it
 * recorded. Each must carry channel "0", an empty OAID and, inside its sensorData JSON, the device
 * id the SDK stored under QfqUnique. The stored id is also matched against the format used when
 * there is no OAID, so a change to either the channel fallback or the id fallback fails the test.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;


/**
 * The channel and the device ids that the first start sends with the SDK's signed requests. This
 * host has neither an OpenID service (no OAID) nor a channel written into the APK, so the start
 * takes the code's fallbacks: the UMENG_CHANNEL meta-data "0" and a device id made without an OAID.
 */
@RunWith(RobolectricTestRunner.class)
public class StartIdsTest extends WithGameServer {

    @Test
    public void theStartsRequestsCarryTheChannelAndTheDeviceIdWithoutAnOaid() throws Exception {
        new StartProgram().run();
        StartProgram.settle();

        List<String> channels = server.reported("SensorsData/Track", "_ch");
        // Guards the loop below, which would pass without checking anything if no request had been
        // recorded.
        assertFalse(channels.isEmpty());
        List<String> oaids = server.reported("SensorsData/Track", "_oaid");
        List<String> sensorData = server.reported("SensorsData/Track", "sensorData");
        // The device id the SDK made on first use and keeps for the next starts.
        String deviceId = RuntimeEnvironment.getApplication()
                .getSharedPreferences("qfq_sdk_config", Context.MODE_PRIVATE).getString("QfqUnique", null);
        // No OAID: "vip", the 12-digit time it was made and 8 random hex digits (an OAID would give
        // "vip" and 16 hex digits of its md5).
        assertTrue(deviceId, deviceId.matches("vip\\d{12}[0-9a-f]{8}"));
        // The three lists are indexed together, which relies on server.reported giving one entry
        // per request, in the same order, for each field.
        for (int i = 0; i < channels.size(); i++) {
            assertEquals("0", channels.get(i));
            assertEquals("", oaids.get(i));
            // qfq_dv is read out of the JSON string sent as sensorData. Every request must carry
            // the stored id, not a fresh one.
            assertEquals(deviceId, new JSONObject(sensorData.get(i)).getString("qfq_dv"));
        }
    }
}
