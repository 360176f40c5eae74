/*
 * Checks the server's refusal of the newcomer's direct withdrawal after the server has ended it.
 * firstStartWithGift grants the coins, and the server is then told to end direct withdrawal. The
 * WeChat tap runs authorization, with a successful reply handed back through
 * WeChatEntryTest.answer. After two seconds the fail dialog is found by its fragment tag. Closing
 * it with its button must leave the withdrawal screen open, the coins untouched and no success
 * screen started.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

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
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;

/**
 * A withdrawal the server refuses: the newcomer's direct withdrawal after its day ran out at the
 * server opens the withdrawal-failed dialog, and the screen stays open with the coins kept.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawRefusedTest extends WithGameServer {

    @Test
    public void anExpiredDirectWithdrawalIsRefused() throws Exception {
        StartProgram start = WeChatWithdrawTest.firstStartWithGift();
        WeChatEntryTest.installWeChat();
        Activity withdraw = WeChatWithdrawTest.home(start);
        assertTrue(withdraw instanceof WithDrawActivityDialog);
        // Direct withdrawal is ended only after the withdrawal screen is already open, so the
        // expected refusal comes from the server's answer to the request.
        server.endDirectWithdrawal();

        StartProgram.tap(withdraw.findViewById(R.id.ll_wechat_withdraw));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-2";
        resp.state = "sendAuth_com.chicken.egggift";
        WeChatEntryTest.answer(resp);
        Game.pass(2000);
        assertTrue(WebHelper.getInstance().getCallback().isWechatBound());

        // The dialog is looked up by the tag "withdrawFail" on the activity's support fragment
        // manager, which is why the activity is cast to FragmentActivity.
        DialogFragment fail = (DialogFragment) ((FragmentActivity) withdraw).getSupportFragmentManager()
                .findFragmentByTag("withdrawFail");
        assertTrue(fail instanceof WithdrawFailDialogFragment);
        // StartProgram.texts joins each shown text in brackets after a space, so the dialog must
        // show exactly the failure title and its one button.
        assertEquals(" [提现失败] [知道了]", StartProgram.texts(fail.getDialog().getWindow().getDecorView()));
        // The dialog object is kept before the tap, because the check after dismissal needs that
        // same dialog.
        android.app.Dialog shown = fail.getDialog();
        StartProgram.tap(fail.getDialog().findViewById(R.id.tv_know));
        assertFalse(shown.isShowing());
        assertFalse(withdraw.isFinishing());
        // 6000 is the balance the gift start leaves; a refused withdrawal must not deduct any of
        // it.
        assertEquals(6000, WebHelper.getInstance().getCoin());
        // openStarted gives null here because the success screen was never started.
        assertNull(WeChatWithdrawTest.openStarted(
                cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog.class));
    }
}
