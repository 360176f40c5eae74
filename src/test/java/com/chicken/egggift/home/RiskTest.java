/*
 * Checks that recorded ad clicks are held to the risk limits from the server. The click-interval
 * limit is set before the program starts. riskNotice settles and drains earlier starts. One show
 * and one click of the same ad start no notice. The second click starts RiskActivity, whose TIPS
 * extra and shown text carry the too-frequent message.
 */
package com.chicken.egggift.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import prisalor.PrisaLorTracker;
import selribex.mvcnyd5.pbtkjtak7.khff6.risk.RiskActivity;

/** The ad show and click records and their limits from the ad config's risk indicator; over a limit the risk notice shows. */
@RunWith(RobolectricTestRunner.class)
public class RiskTest extends WithGameServer {

    /**
     * This runs once before the test starts the program, so the ad config the program receives
     * carries this limit.
     */
    @BeforeClass
    public static void configureServer() {
        // Every second click on one ad is too frequent.
        server.setRiskLimit("clickManyTimesInterval", 2);
    }

    /** The next risk notice the program started, or null. */
    private static Intent riskNotice() {
        // Settling first queues any start caused by the last record.
        StartProgram.settle();
        Intent found = null;
        for (Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (RiskActivity.class.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        // Returns the last risk start found, or null; every other queued start is dropped.
        return found;
    }

    @Test
    public void theSecondClickOnOneAdShowsTheTooFrequentNotice() {
        new StartProgram().run();
        // Drains the starts from the program's launch, so only later notices count.
        riskNotice();
        PrisaLorTracker tracker = PrisaLorTracker.getInstance();
        // What a reward video's adapter records when its ad shows and is clicked.
        tracker.recordShow("ad-1", 0, "12.5", "pangle");
        tracker.recordClick("ad-1", 0, "pangle");
        // One click stays within the limit of 2.
        assertNull(riskNotice());
        tracker.recordClick("ad-1", 0, "pangle");
        // The second click on the same ad reaches the limit of 2 and starts the notice.
        Intent notice = StartProgram.started(RiskActivity.class);
        assertEquals("点击太频繁，请歇一会吧！", notice.getStringExtra("TIPS"));
        // Building the activity from the notice's intent puts the TIPS text on screen.
        RiskActivity shown = Robolectric.buildActivity(RiskActivity.class, notice).setup().get();
        String texts = StartProgram.texts(shown.getWindow().getDecorView());
        System.out.println("== RiskActivity:" + texts);
        assertTrue(texts, texts.contains("点击太频繁，请歇一会吧！"));
    }
}
