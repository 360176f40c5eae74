/*
 * Checks the device risk check that the reward factory's init starts, in three cases. An unflagged
 * device sees nothing. A device whose token the test server has flagged sees the risk screen. The
 * same device sees the screen again from the kept verdict while the server is down. check() runs
 * the whole check and drains the main looper and background work, and riskShown() empties the
 * queue of started activities, so each call sees only what started since the last one. The test
 * stops the shared server midway, so it has to start a new one and repoint the event tracker
 * before it ends.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import net.security.device.api.SecurityDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads.AdSdkManager;
import app.user.EventTracker;
import gameserver.GameServer;
import selribex.mvcnyd5.pbtkjtak7.khff6.risk.RiskActivity;

/**
 * The device check the home screen starts (AdSdkManager.getRewardFactory().init): the security SDK's
 * stand-in gives the device token, the emulator and root probes go to DefenceBrushConfig, the token to
 * DefenceBrushIsRisk, and a device the server flags sees the risk screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskCheckTest extends WithGameServer {

    /** Runs the check as BaseHomeActivity starts it. */
    private static void check(Application app) {
        AdSdkManager.getRewardFactory().init(app, "YOUR_APP_KEY");
        ShadowLooper.idleMainLooper();
        // The device check starts 2 s after the security SDK is up, on its own thread.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // Settled twice, so that work queued by the first round of answers also runs before the
        // outcome is read.
        StartProgram.settle();
        StartProgram.settle();
    }

    /** Whether the program has opened the risk screen by now; what it started is taken off the queue. */
    private static boolean riskShown(Application app) {
        boolean risk = false;
        Intent started;
        // Takes every started intent, not just the first, so an earlier harmless start can't hide
        // the risk screen and nothing is left over for the next check.
        while ((started = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            risk |= RiskActivity.class.getName().equals(started.getComponent().getClassName());
        }
        return risk;
    }

    @Test
    public void aDeviceTheServerFlagsSeesTheRiskScreen() {
        new StartProgram().run();
        Application app = RuntimeEnvironment.getApplication();
        // Not flagged: the check runs through and nothing is shown.
        check(app);
        assertFalse(riskShown(app));

        // Flags the very token the security SDK reports for this device, so the server's answer
        // for it turns to risky.
        server.flagDevice(SecurityDevice.getInstance().getDeviceToken().token);
        check(app);
        // take finds the risk screen's start among what was launched and removes it from the
        // queue.
        StartProgram.take(RiskActivity.class);

        // The verdict is kept: the next start shows the screen without asking the server.
        server.stop();
        check(app);
        StartProgram.take(RiskActivity.class);
        // Leaves a running server behind and points the event tracker at its base URL, which the
        // new server need not share with the stopped one.
        server = GameServer.start();
        EventTracker.setServerUrl(server.getBaseUrl());
    }
}
