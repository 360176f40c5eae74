/*
 * Releases the pop ad position from the launcher and opens the pop ad screen that this starts. The
 * close button stays disabled while a countdown of 1 to 4 seconds runs, and once the countdown
 * ends, a tap finishes the screen. Starts the game queued before the release are drained first, so
 * the screen opened is the pop ad's.
 */
package com.chicken.egggift.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ad.rewardvideo.PopAdActivity;
import ads.loader.AdHelper;

/** The pop ad that the facade opens (AdActionHandler) closes only after its countdown. */
@RunWith(RobolectricTestRunner.class)
public class PopAdCloseTest extends WithGameServer {

    @Test
    public void thePopAdClosesOnlyAfterItsCountdown() {
        StartProgram start = new StartProgram();
        start.run();
        Activity main = start.main;
        // getNextStartedActivity removes one recorded start per call, so the empty loop empties
        // the queue and leaves only starts made after it.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the game opened on its own is not looked at here
        }
        AdHelper.releaseAd(main, "chicken_pop_ad", true);
        Activity pop = AdScreensTest.open(start, PopAdActivity.class);
        View close = pop.findViewById(R.id.qfq_pop_ad_close_rl);
        String shown = StartProgram.texts(pop);
        // The screen's texts are the AD label and one countdown digit; the class [1-4] accepts any
        // remaining second, since the starting value isn't fixed here.
        assertTrue(shown, shown.matches(" \\[AD\\] \\[[1-4]\\]"));
        assertFalse(close.isEnabled());
        // Five seconds is more than the longest countdown the pattern allows, 4, so the button
        // must be enabled by now.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(close.isEnabled());
        StartProgram.tap(close);
        assertTrue(pop.isFinishing());
    }

}
