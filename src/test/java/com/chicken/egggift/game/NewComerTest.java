/*
 * Starts the app to the newcomer screen with the home paused by hand and lets its countdown run
 * with no choice made. After 3 s the close button shows. At the end of the countdown the screen
 * finishes and the remit page opens with twice the 0.3 shown. After the remit's reward video the
 * result screen shows the credited amount, and the balance held by WebHelper is read.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.popup.reward.RewardResultActivity;
import app.user.WebHelper;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;

/**
 * The newcomer reward that the game opens after the first start: its countdown shows the
 * close button after 3 s and at its end takes the double reward, which the remit page pays after
 * its reward video; the server credits the newcomer gift twice over.
 */
@RunWith(RobolectricTestRunner.class)
public class NewComerTest extends WithGameServer {

    @Test
    public void countdownTakesTheDoubleRewardThatTheRemitPagePays() {
        StartProgram start = new StartProgram();
        start.passChecks();
        StartProgram.settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(start.main);
        Activity newcomer = start.open(NewComerActivity.class);
        assertTrue(StartProgram.texts(newcomer), StartProgram.texts(newcomer).contains("[0.3]"));
        View close = newcomer.findViewById(R.id.iv_close);
        // The button starts invisible, so the reward can't be closed during the first 3 s.
        assertEquals(View.INVISIBLE, close.getVisibility());
        Game.pass(3500);
        assertEquals(View.VISIBLE, close.getVisibility());
        // By 3.5 s the seconds countdown text is showing alongside the close button.
        assertTrue(StartProgram.texts(newcomer), StartProgram.texts(newcomer).contains("s）]"));

        // No choice made: at the end of the countdown the double reward is taken.
        Game.pass(5000);
        // 3.5 + 5 = 8.5 s with no tap: the countdown has ended and the screen finished on its own.
        assertTrue(newcomer.isFinishing());
        Activity remit = start.open(RemitActivity.class);
        // 0.60 is twice the 0.3 the newcomer screen showed.
        assertTrue(StartProgram.texts(remit), StartProgram.texts(remit).contains("[0.60]"));
        // The reward video plays; the server pays the gift and the result screen shows it.
        Game.pass(3000);
        assertEquals(View.GONE, remit.findViewById(R.id.scroll_view).getVisibility());
        // The claim came with the video's fields: the server pays twice the gift.
        Activity result = start.open(RewardResultActivity.class);
        assertTrue(StartProgram.texts(result), StartProgram.texts(result).contains("+0.60"));
        // The balance is read after the result screen opened, so the server's answer to the claim
        // has already reached WebHelper.
        assertEquals(6000, WebHelper.getInstance().getCoin());
    }
}
