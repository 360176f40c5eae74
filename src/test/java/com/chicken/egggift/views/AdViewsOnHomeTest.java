/*
 * Checks two ad views on the running home: the tab bar's red dot and badge, and the feed ad on the
 * reward result popup. The program starts once for the whole class, and the tests share that home.
 * Names run in ascending order, so the tab test runs first. Server settings are made in
 * @BeforeClass, before the first start, so the home is built with the extra idiom tab carrying a
 * dot and badge.
 */
package com.chicken.egggift.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ads.feed.view.FeedAdView;
import ads.feed.view.TabLayout;
import app.checkin2.NewcomerRewardActivity;
import app.checkin2.VideoRewardActivity;
import app.core.sdk.BaseHomeActivity;
import app.popup.reward.RewardResultActivity;
import app.user.WebHelper;

/**
 * The ad views the running program shows: the home tab bar's red dot and badge (from the
 * tab's "dot" setting), and the feed ad of the reward result popup.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdViewsOnHomeTest extends WithGameServer {

    /**
     * Static, so both tests reuse one started program and its home.
     */
    private static StartProgram start;

    @BeforeClass
    public static void configureServer() {
        // Added before the program first starts, so the home's tab bar is built with this tab as
        // its last one.
        server.addTab("qfq_web_idiom", "成语", "game/idiom");
        server.dotLastTab(1, "领现金");
    }

    @Before
    public void startProgram() {
        // Only the first test starts the program. Fifteen seconds of looper time let the start-up
        // screens play out before settle.
        if (start == null) {
            start = new StartProgram().run();
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            StartProgram.settle();
        }
        // Each test starts with an empty queue of started activities.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void aTabsDotAndBadgeShowWhenTheHomeHasFocusAndGoOnceTheTabIsOpened() {
        TabLayout tabs = StartProgram.find(start.main.getWindow().getDecorView(), TabLayout.class);
        // Index 4 is the added idiom tab, the last tab, which dotLastTab marks.
        View idiom = tabs.getChildAt(4);
        assertEquals(View.GONE, idiom.findViewById(R.id.view_dot).getVisibility());
        // The dot shows only after window focus and a half-second of looper time, so it is still
        // gone at the first check.
        start.main.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, idiom.findViewById(R.id.view_dot).getVisibility());
        assertEquals(View.GONE, tabs.getChildAt(1).findViewById(R.id.view_dot).getVisibility());
        // The badge text appears as a second bracketed text beside the tab's name. The farm tab at
        // index 1 has neither.
        assertEquals("[成语] [领现金]", StartProgram.texts(idiom).trim());
        assertEquals("[农场]", StartProgram.texts(tabs.getChildAt(1)).trim());

        // Opening the tab marks its dot as seen: dot and badge go and stay gone at the next focus.
        StartProgram.tap(idiom.findViewById(R.id.content));
        // The tap switches the bar's current page to the tapped tab, at index 4.
        assertEquals(4, tabs.getCurPageIndex());
        assertEquals(View.GONE, idiom.findViewById(R.id.view_dot).getVisibility());
        assertEquals("[成语]", StartProgram.texts(idiom).trim());
        start.main.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // A second focus does not bring the dot back, because the tab has been opened.
        assertEquals(View.GONE, idiom.findViewById(R.id.view_dot).getVisibility());
    }

    @Test
    public void aRewardResultPopupPlacesAFeedAd() {
        WebHelper.getInstance().startActivityForResult(start.main, BaseHomeActivity.REWARD_REQUEST_CODE);
        StartProgram.settle();
        Activity reward = start.open(NewcomerRewardActivity.class);
        StartProgram.tap(reward.findViewById(R.id.ll_action));
        // Robolectric does not deliver activity results by itself. This passes the reward popup's
        // result code and intent back to the home against the intent of the request it started.
        Shadows.shadowOf(start.main).receiveResult(Shadows.shadowOf(start.main).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(reward).getResultCode(), Shadows.shadowOf(reward).getResultIntent());
        start.open(VideoRewardActivity.class);
        // Three seconds of looper time let the video reward screen run on to the result popup.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        StartProgram.settle();
        Activity result = start.open(RewardResultActivity.class);
        FeedAdView feed = result.findViewById(R.id.view_feed);
        assertTrue(feed.getChildCount() > 0);
        // The feed view is filled with at least one child whose only text is "AD".
        assertEquals("[AD]", StartProgram.texts(feed).trim());
    }
}
