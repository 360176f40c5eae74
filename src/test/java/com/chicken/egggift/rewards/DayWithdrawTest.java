/*
 * Follows the day withdrawal from the home screen. The check-in entry's first request opens the
 * newcomer gift, whose claim leads to its result, and the second request opens the day withdrawal
 * dialog. The dialog's button opens the bind screen, which finishes with RESULT_OK once the Alipay
 * sign-in and the server's bind are done. The test hands that result back to the dialog by hand;
 * the dialog then withdraws and opens the result screen. Alipay is installed first so that the
 * sign-in can go through the Alipay app.
 */
package com.chicken.egggift.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.chicken.egggift.infra.AlipayNotInstalledTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.checkin.NewcomerRewardResultDialog;
import app.checkin.manager.CheckinManager;
import app.checkin.result.NewcomerRewardDialog;
import app.reward.withdraw.DayWithdrawDialog;
import app.reward.withdraw.DayWithdrawFailureActivity;
import app.reward.withdraw.WithdrawResultActivity;

/**
 * The day withdrawal: after the newcomer gift CheckinManager opens it; the user's Alipay isn't bound,
 * so it asks for the Alipay sign-in first (the Alipay app on the device grants it), the server binds
 * the Alipay user and then pays the withdrawal to it.
 */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawTest extends WithGameServer {

    @Test
    public void theDayWithdrawalBindsAlipayAndPays() {
        AlipayNotInstalledTest.installAlipay();
        StartProgram start = OldCheckinTest.home();
        CheckinManager.getInstance().onCheckInEntry(start.main);
        CheckinManager.getInstance().requestCheckIn(start.main, null);
        StartProgram.settle();
        Activity newcomer = start.open(NewcomerRewardDialog.class);
        StartProgram.tap(newcomer.findViewById(R.id.ll_countdown));
        StartProgram.settle();
        start.open(NewcomerRewardResultDialog.class);

        CheckinManager.getInstance().requestCheckIn(start.main, null);
        StartProgram.settle();
        Activity dialog = start.open(DayWithdrawDialog.class);
        // The dialog fills in its amounts after it opens, so it is settled before its texts are
        // read.
        StartProgram.settle();
        // The texts hold today's 0.3, followed by the amounts for the second and third days.
        assertTrue(OldCheckinTest.texts(dialog).contains("0.3 可领取 元 2 第2天 元 3 第3天 元"));

        StartProgram.tap(dialog.findViewById(R.id.btn_positive));
        StartProgram.settle();
        Activity bind = start.open(DayWithdrawFailureActivity.class);
        // The bind screen shows the same 0.3 that the dialog offered.
        assertEquals("0.3", ((TextView) bind.findViewById(R.id.tv_info)).getText().toString());
        // The Alipay sign-in: the platform's app id from the server, the auth code from the Alipay
        // app, the bind at the server; the page then answers OK.
        StartProgram.tap(bind.findViewById(R.id.btn_positive));
        StartProgram.settle();
        assertTrue(bind.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(bind).getResultCode());

        // The dialog gets that answer and withdraws to the now bound Alipay.
        Shadows.shadowOf(dialog).receiveResult(Shadows.shadowOf(dialog).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(bind).getResultCode(), null);
        StartProgram.settle();
        Activity result = start.open(WithdrawResultActivity.class);
        assertEquals("提现成功", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        // The dialog closes once the withdrawal has gone through.
        assertTrue(dialog.isFinishing());
    }
}
