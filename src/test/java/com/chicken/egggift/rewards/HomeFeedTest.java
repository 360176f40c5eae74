/*
 * Starts the home's reward request through WebHelper with BaseHomeActivity.REWARD_REQUEST_CODE, as
 * the home's poll would, and follows the newcomer reward. Its screen shows 3000 coins, and its
 * action button closes it. Its result is handed back to the home by hand, so the home shows the
 * coin popup at once and, after the delay, the reward result screen with the claimed amount.
 */
package com.chicken.egggift.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.checkin2.NewcomerRewardActivity;
import app.checkin2.VideoRewardActivity;
import app.core.sdk.BaseHomeActivity;
import app.popup.reward.RewardResultActivity;
import app.user.WebHelper;

/**
 * HomeFeedManager (through UserCoinViewModel, as the home's reward poll calls it) reads the check-in
 * setting and opens the newcomer reward; the home shows the claimed amount, claims it (Home/DoFirst)
 * and shows the reward popup.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends WithGameServer {

    @Test
    public void theNewcomerRewardFromTheHomesPoll() {
        StartProgram start = OldCheckinTest.home();
        // Uses the home's own reward request code, so the result handed back below arrives under
        // it.
        WebHelper.getInstance().startActivityForResult(start.main, BaseHomeActivity.REWARD_REQUEST_CODE);
        StartProgram.settle();
        Activity reward = start.open(NewcomerRewardActivity.class);
        assertTrue(OldCheckinTest.texts(reward).contains("3000金币"));
        StartProgram.tap(reward.findViewById(R.id.ll_action));
        assertTrue(reward.isFinishing());
        // The home gets the claimed amount back: the reward popup, then (2 s later) the claim itself.
        Shadows.shadowOf(start.main).receiveResult(Shadows.shadowOf(start.main).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(reward).getResultCode(), Shadows.shadowOf(reward).getResultIntent());
        Activity shown = start.open(VideoRewardActivity.class);
        assertEquals(" +3000.0金币", OldCheckinTest.texts(shown));
        // 3 s covers the 2 s delay before the claim, and the settle then lets Home/DoFirst answer.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        StartProgram.settle();
        // The amount shows as 3000.0, a decimal value, in both popups.
        assertEquals(" +3000.0金币 新人奖励 AD", OldCheckinTest.texts(start.open(RewardResultActivity.class)));
    }
}
