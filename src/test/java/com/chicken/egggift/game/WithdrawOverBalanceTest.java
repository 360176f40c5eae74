/*
 * Checks that the server refuses a withdrawal asking for more coins than the account holds, even
 * after WeChat is bound. A plain start leaves the balance at zero. Tapping the WeChat withdrawal
 * asks for authorization, and the test hands a successful reply back through
 * WeChatEntryTest.answer. After two seconds the refusal shows as a toast and the withdrawal screen
 * stays open.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.chicken.egggift.infra.WeChatEntryTest;
import com.chicken.egggift.game.Game;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.user.WebHelper;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;

/**
 * A withdrawal the server refuses: with the newcomer gift left untaken, the balance's tier asks
 * for more coins than the account holds; once WeChat is bound the server refuses it and the user
 * is told why, the screen staying open.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawOverBalanceTest extends WithGameServer {

    @Test
    public void moreThanTheBalanceIsRefused() throws Exception {
        StartProgram start = new StartProgram().run();
        WeChatEntryTest.installWeChat();
        Activity withdraw = WeChatWithdrawTest.home(start);
        assertTrue(withdraw instanceof WithDrawActivityDialog);
        // A zero balance is the precondition here: every tier then asks for more than the account
        // holds.
        assertEquals(0, WebHelper.getInstance().getCoin());

        StartProgram.tap(withdraw.findViewById(R.id.ll_wechat_withdraw));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-3";
        resp.state = "sendAuth_com.chicken.egggift";
        WeChatEntryTest.answer(resp);
        // Two seconds of program time let the bind and withdrawal requests be answered before the
        // checks run.
        Game.pass(2000);
        // Binding must have succeeded, so the refusal checked below is about the coins and not
        // about an unbound WeChat.
        assertTrue(WebHelper.getInstance().getCallback().isWechatBound());
        assertEquals("金币不足", Game.toast());
        // A refusal keeps the screen, so the activity must not be finishing.
        assertFalse(withdraw.isFinishing());
    }
}
