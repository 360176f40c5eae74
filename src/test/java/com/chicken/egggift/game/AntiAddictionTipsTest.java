/*
 * Seeds the stored values that the app reads at start: an identity number, a teenager password,
 * both start times set to now, and a use time one second short of three hours. It then makes a
 * later start up to the home. There the anti-addiction tips dialog must show and the teenager tips
 * must not. Its confirm button starts the launcher with the exit extra and dismisses the dialog.
 * The exit intent is only inspected, because delivering it would end the process.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.chicken.egggift.ApplicationStartTest;
import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionTipsDialogFragment;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

/**
 * The anti-addiction tips: on a later start (the usage tracker counts), a minor whose use
 * today passes 3 hours meets the tips when the home comes back (teenager mode's own 40 minutes not
 * reached); it sends the user out of the game through the launcher's exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationStartTest.ConsentGivenApplication.class)
public class AntiAddictionTipsTest extends WithGameServer {

    /** A minor's ID card number (born 2015-01-01). */
    private static final String MINOR_ID_CARD = "110105201501010013";

    @Test
    public void threeHoursOfAMinorShowTheTips() throws Exception {
        // Everything is written before the start, since the app reads these keys while it starts.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("ID_CARD_NUMBER", MINOR_ID_CARD);
        mmkv.encode("TEENAGERS_PASSWORD", StartProgram.TEEN_PASSWORD);
        mmkv.encode("start_app_time", System.currentTimeMillis());
        // Both start times are now, so the teenager mode's own timer has barely begun and its tips
        // must stay away.
        mmkv.encode("start_teenagers_mode_time", System.currentTimeMillis());
        // 3 × 3600 × 1000 − 1000 = 10 799 000 ms, one second under three hours. The tips therefore
        // show only if the later start adds to the stored use time, which the assertion below
        // checks.
        mmkv.encode("APP_USE_TIME", 3 * 3600 * 1000L - 1000);

        StartProgram start = TeenagerTipsTest.laterStartToHome();
        FragmentActivity main = (FragmentActivity) start.main;
        assertNull(main.getSupportFragmentManager().findFragmentByTag("teenagerModeTips"));
        // findFragmentByTag gives null when no dialog was shown under that tag, and the instanceof
        // check also fails on null.
        DialogFragment tips = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("antiAddictionTips");
        assertTrue(tips instanceof AntiAddictionTipsDialogFragment);
        assertTrue(mmkv.decodeLong("APP_USE_TIME") > 3 * 3600 * 1000L);
        assertEquals(" [今日游戏时长已满，请休息一下] [退出游戏]",
                StartProgram.texts(tips.getDialog().getWindow().getDecorView()));

        // The launcher is asked to exit (its onNewIntent ends the process, so the test doesn't deliver it).
        android.app.Dialog shown = tips.getDialog();
        // The dialog is kept in shown before the tap so its state can still be read after the
        // fragment dismisses it.
        StartProgram.tap(tips.getDialog().findViewById(R.id.tv_confirm));
        // started returns the intent the tap recorded for the launcher, so the extra can be read
        // without delivering the intent.
        Intent exit = StartProgram.started(RaiseChickenMainActivity.class);
        assertTrue(exit.getBooleanExtra("TAG_EXIT", false));
        assertFalse(shown.isShowing());
    }
}
