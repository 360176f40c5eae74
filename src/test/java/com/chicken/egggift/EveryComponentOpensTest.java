/*
 * Walks the whole first start, then reads the declared activities, services, receivers and
 * providers from the package manager and starts each one. Every listed screen is created, started
 * and resumed, and every service is created and destroyed. Every receiver is handed an empty
 * intent, and the file provider is created from its manifest entry. The count checks catch a
 * manifest list that shrinks unnoticed.
 */
package com.chicken.egggift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.net.AppFileProvider;

/**
 * Every Activity, Service, Receiver and Provider of the first commit is declared and opens in the running
 * program (the junk screens have their own test). The screens that read the data their starter hands them
 * open in the tests of their jobs, from that starter.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryComponentOpensTest extends WithGameServer {

    /** Opened by their starters, with the data these hand them, in their jobs' tests. */
    private static final List<String> OPENED_BY_THEIR_STARTERS = Arrays.asList(
            "ad.rewardvideo.PopAdActivity", "app.checkin.CheckinResultDialog",
            "app.checkin.result.CheckinRewardActivity", "app.popup.reward.RewardResultActivity",
            "selribex.mvcnyd5.pbtkjtak7.khff6.risk.RiskActivity");

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredComponentOpens() throws Exception {
        // The first start leaves behind the SDK, login and server state that the screens read when
        // they open.
        new StartProgram().run();
        Application app = RuntimeEnvironment.getApplication();
        // Without these flags the matching PackageInfo arrays stay null.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS);
        int screens = 0;
        for (ActivityInfo activity : info.activities) {
            // The WeChat entry's alias opens its target, which is listed too.
            if (activity.name.startsWith("junk") || activity.targetActivity != null || OPENED_BY_THEIR_STARTERS.contains(activity.name)) {
                continue;
            }
            Activity opened = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(activity.name)).setup().get();
            // Runs what the screen posted while opening, so a crash in that work fails here under
            // the screen's name.
            ShadowLooper.idleMainLooper();
            assertNotNull(activity.name, opened.getWindow().getDecorView());
            screens++;
        }
        // A lower bound only: it fails when the skips or the manifest leave 60 screens or fewer,
        // and the message shows the count.
        assertTrue(String.valueOf(screens), screens > 60);
        for (ServiceInfo service : info.services) {
            Robolectric.buildService((Class<? extends Service>) Class.forName(service.name)).create().destroy();
        }
        assertEquals(3, info.services.length);
        for (ActivityInfo receiver : info.receivers) {
            ((BroadcastReceiver) Class.forName(receiver.name).newInstance()).onReceive(app, new Intent());
        }
        // AppFileProvider is attached with the first declared provider's manifest info.
        assertNotNull(Robolectric.buildContentProvider(AppFileProvider.class).create(info.providers[0]).get());
    }
}
