/*
 * Walks from the home screen through the newcomer entry's check-in and its gift to the red-packet
 * result dialog. Before the countdown ends, the close icon must be hidden and neither the action
 * button nor back may close the dialog. After ten seconds of looper time, the close icon must show
 * and the action button must close the dialog.
 */
package com.chicken.egggift.rewards;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowLooper;

import app.checkin.manager.CheckinManager;
import app.checkin.result.NewcomerRewardDialog;
import app.checkin.result.RedPacketResultDialog;

/** A reward popup can't be closed before its countdown ends: no close button, and back is swallowed. */
@RunWith(RobolectricTestRunner.class)
public class CountdownRulesTest extends WithGameServer {

    @Test
    public void theNewcomersRedPacketResultClosesOnlyAfterItsCountdown() {
        StartProgram start = OldCheckinTest.home();
        CheckinManager.getInstance().onNewcomerEntry(start.main);
        CheckinManager.getInstance().requestCheckIn(start.main, null);
        StartProgram.settle();
        Activity newcomer = start.open(NewcomerRewardDialog.class);
        StartProgram.tap(newcomer.findViewById(R.id.ll_countdown));
        StartProgram.settle();
        Activity result = start.open(RedPacketResultDialog.class);
        assertTrue(OldCheckinTest.texts(result).contains("红包到账中"));
        assertFalse(result.findViewById(R.id.iv_close).getVisibility() == View.VISIBLE);
        // The tap and the back press both come before any looper time passes, so the countdown is
        // still running.
        StartProgram.tap(result.findViewById(R.id.btn_action));
        result.onBackPressed();
        assertFalse(result.isFinishing());

        // Ten seconds of main-looper time runs the countdown's posted ticks to the end; this
        // relies on the countdown lasting no longer than that.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_close).getVisibility());
        StartProgram.tap(result.findViewById(R.id.btn_action));
        assertTrue(result.isFinishing());
    }
}
