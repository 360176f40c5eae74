/*
 * Exercises the usage tracker through real SettingsActivity lifecycles under an Application whose
 * consent is already given, and reads the totals the tracker keeps in MMKV. APP_USE_TIME holds the
 * milliseconds used today, and start_app_time holds when today's record began. The tracker reads
 * the wall clock, so the tests really sleep, and the checks use loose lower and upper bounds
 * rather than exact values.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chicken.egggift.ApplicationStartTest;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


import app.ui.settings.SettingsActivity;
import com.chicken.egggift.WithGameServer;

/**
 * The usage tracker the Application registers on the official channel once the user has agreed to
 * the privacy terms: the time spent between screens adds to the day's use, a new day starts at 0.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStartTest.ConsentGivenApplication.class)
public class UsageTrackerTest extends WithGameServer {

    /** The user stays a moment, then opens another screen (the tracker reads the wall clock). */
    private static void aMomentThenAnotherScreen() throws InterruptedException {
        // 1.5 s per step, so the two steps in the first test give the 3000 ms it expects at the
        // least.
        Thread.sleep(1500);
        Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    @Test
    public void timeBetweenScreensCountsAndANewDayStartsAtZero() throws Exception {
        MMKV mmkv = MMKV.defaultMMKV();
        Robolectric.buildActivity(SettingsActivity.class).setup();
        // The baseline is read after the first screen, so usage already in the store from earlier
        // tests does not matter.
        long used = mmkv.decodeLong("APP_USE_TIME");

        aMomentThenAnotherScreen();
        aMomentThenAnotherScreen();
        assertTrue(mmkv.decodeLong("APP_USE_TIME") - used >= 3000);

        // The day's record was started yesterday: the next screen starts the count of today.
        mmkv.encode("start_app_time", System.currentTimeMillis() - 24 * 3600 * 1000L);
        Robolectric.buildActivity(SettingsActivity.class).setup();
        // The new day's total is exactly 0; the time since the previous screen is not carried
        // over.
        assertEquals(0, mmkv.decodeLong("APP_USE_TIME"));
        assertTrue(TimeUtils.isToday(mmkv.decodeLong("start_app_time")));
    }

    @Test
    public void theLastScreenClosedCountsItsTimeOnce() throws Exception {
        MMKV mmkv = MMKV.defaultMMKV();
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).create();
        // Taken before the screen starts, so the span measured below bounds from above whatever
        // the tracker can have counted.
        long before = System.currentTimeMillis();
        screen.start().postCreate(null).resume().visible();
        long used = mmkv.decodeLong("APP_USE_TIME");
        Thread.sleep(1500);
        // The user backs out of the last screen: it is stopped, then destroyed.
        screen.pause().stop().destroy();
        long shown = System.currentTimeMillis() - before;
        long added = mmkv.decodeLong("APP_USE_TIME") - used;
        // The count must be at least the 1.5 s slept and never more than the screen was shown.
        // Counting the time both at stop and at destroy would go past the upper bound.
        assertTrue(added + " ms counted for " + shown, added >= 1500 && added <= shown);
    }
}
