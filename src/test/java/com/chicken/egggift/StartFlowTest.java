/*
 * Plays the first start step by step through StartProgram and checks, at each step, what the
 * program stores and which screen stays. The launcher's content stays hidden while the splash
 * opens. A malformed ID card and a mismatched teenager password are refused without storing
 * anything. The teenager entry dialog appears only after a valid ID card, and the splash ad is
 * reported only after the checks, ending on the chicken game tab.
 */
package com.chicken.egggift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The first start, from the launcher through the splash's checks and ad to the chicken game. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest extends WithGameServer {

    @Test
    public void launcherKeepsItsContentHiddenAndStartsTheSplash() {
        StartProgram start = new StartProgram();
        assertNotNull(start.launch());
        ViewGroup content = start.main.findViewById(android.R.id.content);
        // The first child of the content frame is the launcher's own layout root; INVISIBLE keeps
        // its space but draws nothing.
        assertEquals(View.INVISIBLE, content.getChildAt(0).getVisibility());
    }

    /** The checks refuse what their rules refuse (one process: the program's SDK state lives as long as it). */
    @Test
    public void firstStartPassesTheChecksAndTheSplashAdAndShowsTheChickenGame() {
        StartProgram start = new StartProgram();
        start.launch();
        start.consent();
        // The month 13 makes the ID card number malformed: the dialog stays and nothing is stored.
        DialogFragment realName = start.realName(StartProgram.NAME, "110105194913310021");
        assertTrue(realName.isAdded());
        assertNull(MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
        // No teenager entry dialog yet: it comes only after an accepted real name.
        assertNull(start.dialog("teenager_entry"));
        start.realName(StartProgram.NAME, StartProgram.ID_CARD);
        assertEquals(StartProgram.ID_CARD, MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));

        // A confirmation that differs from the first password keeps the confirm screen and stores nothing.
        Activity confirm = start.enterTeenagerMode(StartProgram.TEEN_PASSWORD, "4321");
        assertFalse(confirm.isFinishing());
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", ""));
        // No splash ad is reported before the teenager step is done.
        assertNull(start.splashAdChannel);
        ((EditText) confirm.findViewById(R.id.code_edit_text)).setText(StartProgram.TEEN_PASSWORD);
        // The retyped password goes through the same confirm screen's next button.
        StartProgram.tap(confirm.findViewById(R.id.tv_next));
        assertTrue(confirm.isFinishing());
        assertEquals(StartProgram.TEEN_PASSWORD, MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));

        start.toHome();
        assertNotNull(start.splashAdChannel);
        assertNotNull(start.splashResult);
        assertTrue(start.splash.isFinishing());
        // Every text comes in brackets, so the checks below match whole texts only.
        String home = StartProgram.texts(start.main);
        // The game tab shows the chicken's weight toward the withdrawal, from the server's index.
        assertTrue(home, home.contains("[体重0g，满200g可提现]"));
        assertTrue(home, home.contains("[养鸡]"));
    }
}
