/*
 * Checks that every ServiceManager getter returns a service once the program has started. It then
 * asks CheckinManager for the check-in state from the server and compares the delivered state with
 * the one the manager keeps. The server's settings are expected to enable check-in and list seven
 * day rewards.
 */
package com.chicken.egggift.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin.manager.CheckinManager;
import app.service.ServiceManager;
import model.CheckinInfo;

/**
 * ServiceManager hands out the services the Application registers; the older check-in stack's
 * requests go through them to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends WithGameServer {

    @Test
    public void everyGetterHandsOutAServiceAndTheCheckinSettingsComeFromTheServer() {
        StartProgram start = new StartProgram().run();
        assertNotNull(ServiceManager.getTrackingService());
        assertNotNull(ServiceManager.getAuthService());
        assertNotNull(ServiceManager.getSocialService());
        assertNotNull(ServiceManager.getUserService());
        assertNotNull(ServiceManager.getDeviceService());
        assertNotNull(ServiceManager.getConfigService());
        assertNotNull(ServiceManager.getActivityService());

        CheckinInfo[] got = new CheckinInfo[1];
        // The callback writes into a one-slot array because a lambda can capture only effectively
        // final locals. settle lets the answer arrive before got[0] is read.
        CheckinManager.getInstance().fetchCheckInState(info -> got[0] = info);
        StartProgram.settle();
        assertNotNull(got[0]);
        assertTrue(got[0].checkinEnabled);
        assertEquals(7, got[0].dayRewards.size());
        // getCheckInState must afterwards equal what the callback received, showing the fetch also
        // stores its result in the manager.
        assertEquals(got[0], CheckinManager.getInstance().getCheckInState());
    }
}
