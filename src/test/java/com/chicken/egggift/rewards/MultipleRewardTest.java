/*
 * Follows the newcomer entry past the gift and the day withdrawal, which is closed unused, to the
 * newcomer check-in. The test claims the check-in's 200 coins and takes the multiple reward that
 * CheckinResultActivity offers. The account must reach 3600 and the offer screen must close. A
 * second CheckinResultActivity built from the same intent, as after recreation, must close without
 * opening a reward screen, because the server refuses the code already used. The last loop drains
 * every opened activity to prove no reward screen was opened.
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.manager.CheckinManager;
import app.checkin.result.CheckinResultActivity;
import app.checkin.result.CheckinRewardActivity;
import app.checkin.result.NewcomerCheckinActivity;
import app.checkin.result.NewcomerRewardDialog;
import app.checkin.result.RedPacketResultDialog;
import app.reward.withdraw.DayWithdrawDialog;
import app.user.WebHelper;

/**
 * The newcomer entry's check-in (NewcomerCheckinActivity): its result offers the multiple reward
 * (CheckinResultActivity), paid once (CheckinRewardActivity counts it in); the server refuses the
 * same code a second time.
 */
@RunWith(RobolectricTestRunner.class)
public class MultipleRewardTest extends WithGameServer {

    @Test
    public void theMultipleRewardIsPaidOnceAndRefusedTheSecondTime() {
        StartProgram start = OldCheckinTest.home();
        CheckinManager.getInstance().onNewcomerEntry(start.main);
        CheckinManager.getInstance().requestCheckIn(start.main, null);
        StartProgram.settle();
        StartProgram.tap(start.open(NewcomerRewardDialog.class).findViewById(R.id.ll_countdown));
        StartProgram.settle();
        // The red-packet result is closed directly; its countdown is not under test here.
        start.open(RedPacketResultDialog.class).finish();
        CheckinManager.getInstance().requestCheckIn(start.main, null);
        StartProgram.settle();
        Activity withdraw = start.open(DayWithdrawDialog.class);
        StartProgram.settle();
        // Closing the withdrawal dialog instead of withdrawing lets the flow go on to the check-in
        // screen.
        StartProgram.tap(withdraw.findViewById(R.id.iv_close));
        Activity checkin = start.open(NewcomerCheckinActivity.class);
        StartProgram.settle();
        // The check-in shows 200 coins to claim now and 300 for the second day.
        assertTrue(OldCheckinTest.texts(checkin).contains("金币x200 可领1次 金币x300 第2天"));

        StartProgram.tap(checkin.findViewById(R.id.ll_action));
        StartProgram.settle();
        Activity multiple = start.open(CheckinResultActivity.class);
        StartProgram.settle();
        // The account (3000 from the newcomer gift and 200 from the check-in) beside the answers.
        assertTrue(OldCheckinTest.texts(multiple).contains("3200≈0.32元 200 x3倍 获得奖励 金币"));
        StartProgram.tap(multiple.findViewById(R.id.btn_action));
        StartProgram.settle();
        Activity reward = start.open(CheckinRewardActivity.class);
        // x3: the check-in's 200 and twice that more, 3600 in all.
        assertTrue(OldCheckinTest.texts(reward).contains("400 获得奖励 金币"));
        // 3000 + 200 + 400 = 3600: the multiple adds twice the check-in's 200 to the account.
        assertEquals(3600, WebHelper.getInstance().getCoin());
        assertTrue(multiple.isFinishing());

        // The same result again (as the system recreates it): the server refuses the used code.
        Activity again = Robolectric.buildActivity(CheckinResultActivity.class, multiple.getIntent()).setup().get();
        StartProgram.settle();
        StartProgram.tap(again.findViewById(R.id.btn_action));
        StartProgram.settle();
        assertTrue(again.isFinishing());
        // Takes each activity opened since, until open() gives null; none of them may be a reward
        // screen.
        for (Activity next = start.open(); next != null; next = start.open()) {
            assertTrue(next.getClass() != CheckinRewardActivity.class);
        }
    }
}
