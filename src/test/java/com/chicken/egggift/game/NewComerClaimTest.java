/*
 * Starts the app up to the newcomer screen and waits past the close button's delay, then taps
 * close. This claims the single reward and starts its result screen. The newcomer screen is then
 * paused and resumed as if the result screen had stood over it and closed. Waiting well past the
 * countdown must then start no remit page.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.popup.reward.RewardResultActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

/**
 * The newcomer reward taken once by closing its screen: the screen's countdown doesn't come back and take the
 * double reward as well.
 */
@RunWith(RobolectricTestRunner.class)
public class NewComerClaimTest extends WithGameServer {

    @Test
    public void aClaimedRewardIsNotDoubledWhenTheScreenComesBack() {
        StartProgram start = new StartProgram();
        // passChecks and settle bring the start only as far as the newcomer screen's start; the
        // home is paused by hand before it is opened.
        start.passChecks();
        StartProgram.settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(start.main);
        Activity newcomer = start.open(NewComerActivity.class);
        // 3.5 s passes the 3 s after which the close button shows.
        Game.pass(3500);
        // The user closes: the single reward is claimed and its result screen opens over this one.
        StartProgram.tap(newcomer.findViewById(R.id.iv_close));
        StartProgram.take(RewardResultActivity.class);
        // Pause then resume is the lifecycle a real screen standing over this one and then closing
        // would cause; a countdown restarted in onResume would show up below.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(newcomer);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(newcomer);
        // Back on this screen, no countdown runs out into the double reward.
        Game.pass(9000);
        // drain lists every start not yet opened, so a remit page started at any point during the
        // wait fails the test.
        assertFalse(Game.drain().contains("RemitActivity"));
    }
}
