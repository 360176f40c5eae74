/*
 * Runs the older check-in flow from the home, with CheckinManager making the calls the home would
 * make. The first request opens the newcomer reward and its result popup. The second opens the day
 * withdrawal, and closing it leads to the 7-day check-in and its result popup. A third request, on
 * a day already claimed, opens nothing. The alarm's service action then opens the check-in screen
 * anyway. The static helpers home() and texts are shared with the other reward and settings tests.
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

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.checkin.CheckinResultDialog;
import app.checkin.NewcomerRewardResultDialog;
import app.checkin.manager.CheckinManager;
import app.checkin.result.NewcomerRewardDialog;
import app.checkin.service.CheckinService;
import app.reward.withdraw.DayWithdrawDialog;
import app.sdk.newcomer.ui.checkin.RedPacketCheckinActivity;
import model.CheckinInfo;

/**
 * The older check-in stack: CheckinManager (which nothing in the program calls; the home would) asks
 * the server's check-in settings and opens the newcomer reward popup, then the 7-day check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCheckinTest extends WithGameServer {

    @Test
    public void newcomerRewardThenSevenDayCheckinThenTheAlarmOnADayAlreadyCheckedIn() {
        StartProgram start = OldCheckinTest.home();
        // The home's part, which no activity of the first commit plays: the check-in entry, then a request.
        CheckinManager.getInstance().onCheckInEntry(start.main);
        // With a null callback, requestCheckIn is only asked to open whatever popup the settings
        // call for.
        CheckinManager.getInstance().requestCheckIn(start.main, null);
        StartProgram.settle();
        Activity newcomer = start.open(NewcomerRewardDialog.class);
        // The newcomer popup shows its amount as a bare number in tv_money.
        assertEquals("3000", ((TextView) newcomer.findViewById(R.id.tv_money)).getText().toString());
        StartProgram.tap(newcomer.findViewById(R.id.ll_countdown));
        StartProgram.settle();
        start.open(NewcomerRewardResultDialog.class);
        // Nothing follows the newcomer result popup, so this first request leaves no check-in
        // screen queued.
        assertNull(start.open());

        // The day withdrawal comes first now; closing it goes on to the check-in.
        CheckinManager.getInstance().requestCheckIn(start.main, null);
        StartProgram.settle();
        Activity withdraw = start.open(DayWithdrawDialog.class);
        StartProgram.settle();
        StartProgram.tap(withdraw.findViewById(R.id.iv_close));
        Activity checkin = start.open(RedPacketCheckinActivity.class);
        StartProgram.settle();
        // Day one's cell holds its coin amount and how many times it can be claimed. trim drops
        // the padding left where the texts were joined.
        assertEquals("200 可领1次", texts(checkin.findViewById(R.id.ll_day1)).trim());
        StartProgram.tap(checkin.findViewById(R.id.btn_normal));
        StartProgram.settle();
        Activity result = start.open(CheckinResultDialog.class);
        assertTrue(texts(result).contains("+200金币"));
        result.finish();
        checkin.finish();

        // Checked in today: the settings say so, no popup opens by itself, and the alarm's
        // check-in popup tells to come back tomorrow.
        CheckinInfo[] got = new CheckinInfo[1];
        CheckinManager.getInstance().requestCheckIn(start.main, info -> got[0] = info);
        StartProgram.settle();
        // A remainingTimes of 0 is how the settings mark today as done. With it, the request opens
        // no popup, as the next assertion shows.
        assertEquals(0, got[0].remainingTimes);
        assertNull(start.open());
        // The service is built and started by hand with the alarm's action, playing the alarm
        // firing.
        Intent alarm = new Intent(start.main, CheckinService.class).setAction("NewcomerService_check_in");
        Robolectric.buildService(CheckinService.class, alarm).create().startCommand(0, 1);
        Activity again = start.open(RedPacketCheckinActivity.class);
        StartProgram.settle();
        assertEquals("明日再来吧", ((TextView) again.findViewById(R.id.tv_check_in_info)).getText().toString());
    }

    /**
     * The first start to the home; the countdown of the newcomer screen that the start closed runs out
     * and starts the game's next screen, which is left aside.
     */
    static StartProgram home() {
        StartProgram start = new StartProgram().run();
        // Advancing the main looper 15 seconds lets the newcomer screen's countdown run out.
        // settle then drains what that start posted. The clear drops the screen it started, so
        // callers begin with an empty queue.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        StartProgram.settle();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return start;
    }

    /**
     * Takes either an Activity or a single View and removes the square brackets StartProgram.texts
     * puts around each text. For example, "[200] [可领1次]" becomes "200 可领1次".
     */
    static String texts(Object screen) {
        String shown = screen instanceof Activity ? StartProgram.texts((Activity) screen) : StartProgram.texts((View) screen);
        return shown.replace("[", "").replace("]", "");
    }
}
