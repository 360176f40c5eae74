/*
 * Drives the settings tab's teenager-mode screens through one off-then-on cycle, checking the
 * labels the status screen shows and the password kept in MMKV under TEENAGERS_PASSWORD.
 * password() reads that stored value and type() fills the code field and taps next, the one
 * gesture every step uses. The test expects the mode to start on with password 1234, so a wrong
 * code must leave the screen open and the value unchanged before the right code clears it.
 */
package com.chicken.egggift.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

/** Teenager mode from the settings tab: turned off with its password, then on again with a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class TeenagerModeTest extends WithGameServer {

    /**
     * Gives "" when no password is stored, which is what the assertion after turning the mode off
     * compares against.
     */
    private static String password() {
        return MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
    }

    private static void type(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.code_edit_text)).setText(code);
        // The status screen and the set-password screens share the tv_next id, so this helper
        // serves both the off and the on flow.
        StartProgram.tap(screen.findViewById(R.id.tv_next));
    }

    @Test
    public void teenagerModeIsTurnedOffWithItsPasswordOnlyAndOnAgainWithANewOne() {
        StartProgram start = new StartProgram().run();
        Home.tab(start.main, "我的");
        Home.tapText(start.main, "青少年模式");
        TeenagersOpenStatusActivity on = Home.open(TeenagersOpenStatusActivity.class);
        String shown = StartProgram.texts(on.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[已开启]") && shown.contains("[关闭青少年模式]"));

        // A password that doesn't match keeps the mode on.
        type(on, "4321");
        // isFinishing is the sign the code was accepted; a refused code leaves the screen running
        // and the stored password still 1234.
        assertFalse(on.isFinishing());
        assertEquals("1234", password());
        type(on, "1234");
        assertTrue(on.isFinishing());
        assertEquals("", password());

        // Reopened from the main activity, the status screen now has to show its off labels.
        Home.tapText(start.main, "青少年模式");
        TeenagersOpenStatusActivity off = Home.open(TeenagersOpenStatusActivity.class);
        shown = StartProgram.texts(off.getWindow().getDecorView());
        assertTrue(shown, shown.contains("[未开启]") && shown.contains("[开启青少年模式]"));
        // In the off state the next button takes no code; it only leaves the status screen for the
        // password setup.
        StartProgram.tap(off.findViewById(R.id.tv_next));
        assertTrue(off.isFinishing());
        // The new password is entered on two set-password screens in turn; only the second,
        // confirming one finishes and stores 5678.
        type(Home.open(TeenagersSetPassWordActivity.class), "5678");
        Activity confirm = Home.open(TeenagersSetPassWordActivity.class);
        type(confirm, "5678");
        assertTrue(confirm.isFinishing());
        assertEquals("5678", password());
    }
}
