/*
 * Walks a user who has seen the guide through the withdrawal screen. The screen's texts must
 * contain the balance tier, and the rule dialog is opened, checked and closed. The balance row
 * starts the extra red-packet account with its extras. The WeChat withdrawal then reports that
 * WeChat is missing, because this test never installs it.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;

/**
 * Withdrawal: for a user who has seen the guide the home offers the withdrawal first; it
 * shows the tiers the server offers and its rules, its "more red packets" plays a reward video and
 * opens the extra red-packet account, and the WeChat withdrawal first binds WeChat, which this host
 * lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends WithGameServer {

    @Test
    public void withdrawalShowsTheTiersAndItsRedPackets() {
        Game game = Game.afterFirstStart(true);
        Activity withdraw = game.open(WithDrawActivityDialog.class);
        // One second lets the tiers arrive from the server before the texts are read.
        Game.pass(1000);
        // The balance tier of 3000 coins (0.3 yuan); with no coins yet, more red packets are offered.
        String texts = StartProgram.texts(withdraw);
        // The whole text is passed as the assertion message, so a failure prints everything that
        // was shown.
        assertTrue(texts, texts.contains("[0.3元] [红包提现] [0%] [领更多红包]"));

        StartProgram.tap(withdraw.findViewById(R.id.tv_withdraw_rule));
        Fragment rule = ((FragmentActivity) withdraw).getSupportFragmentManager().findFragmentByTag("withdraw_rule");
        assertTrue(rule instanceof WithDrawRuleDialogFragment);
        // The rule dialog must mention WeChat, and it is dismissed so that later taps reach the
        // withdrawal screen.
        assertTrue(StartProgram.texts(((DialogFragment) rule).getDialog().getWindow().getDecorView()).contains("微信"));
        ((DialogFragment) rule).dismiss();

        StartProgram.tap(withdraw.findViewById(R.id.ll_balance));
        // Three seconds cover the reward video before the account screen is started.
        Game.pass(3000);
        Intent account = StartProgram.started(ExtraRPAccountActivityDialog.class);
        // The -1 and 0 defaults would only come back if the extras were missing; the account must
        // get remain 2 and a positive addWeight.
        assertEquals(2, account.getIntExtra("remain", -1));
        assertTrue(account.getDoubleExtra("addWeight", 0) > 0);

        StartProgram.tap(withdraw.findViewById(R.id.ll_wechat_withdraw));
        Game.pass(1000);
        // WeChatEntryTest.installWeChat is never called in this test, so the WeChat tap ends in
        // the not-installed toast.
        assertEquals("没有安装微信", Game.toast());
    }
}
