/*
 * Drives the checkin2 check-in popup through a normal claim, the doubled reward, and a claim made
 * after the server has stopped. It checks the visible texts and which activities finish. Each next
 * started screen is pulled with start.open. StartProgram.settle runs after every tap, so server
 * answers and follow-up screens arrive before the assertions read them.
 */
package com.chicken.egggift.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import androidx.test.platform.app.InstrumentationRegistry;

import app.checkin2.CheckinActivity;
import app.popup.reward.RewardResultActivity;

/**
 * The newer check-in stack (checkin2). The game's screens open it with start2 when the server's
 * setting pops it by itself (auto-eject); the stand-in's setting doesn't, so the test opens it as
 * they do.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCheckinTest extends WithGameServer {

    @Test
    public void checkinThenTheDoubledRewardThenAServerErrorClosesTheNextCheckin() {
        StartProgram start = OldCheckinTest.home();
        // Clearing the queue right before start2 makes the next start.open return the check-in
        // popup itself.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        CheckinActivity.start2(start.main, 20001);
        Activity checkin = start.open(CheckinActivity.class);
        StartProgram.settle();
        // OldCheckinTest.texts strips the brackets, so the five day rewards can be matched as one
        // space-separated run.
        assertTrue(OldCheckinTest.texts(checkin).contains("200 300 500 600 800"));

        StartProgram.tap(checkin.findViewById(R.id.btn_normal));
        StartProgram.settle();
        Activity result = start.open(RewardResultActivity.class);
        assertTrue(OldCheckinTest.texts(result).contains("奖励翻倍 +200金币 获得奖励"));
        // Doubling: a reward video, then Charge/MultipleDo pays the check-in's coins mutiple (2) times more.
        StartProgram.tap(result.findViewById(R.id.btn_positive));
        StartProgram.settle();
        Activity doubled = start.open(RewardResultActivity.class);
        assertTrue(OldCheckinTest.texts(doubled).contains("+400金币 获得奖励"));
        // Taking the doubled reward also finishes the check-in popup, so only the two result
        // popups are finished by hand below.
        assertTrue(checkin.isFinishing());
        doubled.finish();
        result.finish();
        // A finished activity is destroyed next (Robolectric leaves that to the test).
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(checkin);

        // A check-in the server doesn't answer: the popup says so and closes.
        CheckinActivity.start2(start.main, 20001);
        Activity again = start.open(CheckinActivity.class);
        StartProgram.settle();
        // The server stops only after the popup has settled, so the popup loads and only the claim
        // tap meets the failed request.
        server.stop();
        StartProgram.tap(again.findViewById(R.id.btn_normal));
        StartProgram.settle();
        assertTrue(again.isFinishing());
        // start.open() with no class returns null here, showing the failed claim started no
        // further screen.
        assertNull(start.open());
    }
}
