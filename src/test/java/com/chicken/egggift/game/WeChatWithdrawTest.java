/*
 * Carries a new user from the first start with the newcomer gift, through the WeChat sign-in, to a
 * paid withdrawal. The helpers are shared with other tests. firstStartWithGift leaves the coin
 * balance at 6000, home marks the guide as seen and returns the first screen the home opens, and
 * openStarted opens a queued screen of one class. WeChat is installed before the tap, so the
 * sign-in request leaves the app as an intent to the WeChat package. WeChatEntryTest.answer then
 * delivers the reply that binds the account.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.chicken.egggift.game.Game;
import com.chicken.egggift.infra.WeChatEntryTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


import app.popup.reward.RewardResultActivity;
import app.user.WebHelper;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;

/**
 * A real withdrawal: the newcomer gift taken, the home offers the withdrawal; its WeChat
 * withdrawal asks the WeChat app for a sign-in, WeChat's answer binds the account, and the bound
 * account's direct withdrawal is paid and shown on the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatWithdrawTest extends WithGameServer {

    /** The WeChat app's certificate, as the OpenSDK checks it (the same as infra.WeChatEntryTest plays). */

    @Test
    public void weChatBindsAndTheDirectWithdrawalIsPaid() throws Exception {
        StartProgram start = firstStartWithGift();
        // Installed before the withdrawal is tapped, so the sign-in request finds the WeChat app
        // present.
        WeChatEntryTest.installWeChat();
        Activity withdraw = home(start);
        assertTrue(withdraw instanceof WithDrawActivityDialog);

        StartProgram.tap(withdraw.findViewById(R.id.ll_wechat_withdraw));
        Intent signIn = StartProgram.take("com.tencent.mm.plugin.base.stub.WXEntryActivity");
        assertEquals("com.tencent.mm", signIn.getComponent().getPackageName());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        resp.state = "sendAuth_com.chicken.egggift";
        WeChatEntryTest.answer(resp);
        // Two seconds let the binding and the withdrawal requests to the server finish.
        Game.pass(2000);
        assertTrue(WebHelper.getInstance().getCallback().isWechatBound());
        assertTrue(withdraw.isFinishing());
        // The home queued its feeding result meanwhile; the withdrawal's success screen follows it.
        Activity success = start.open(WithDrawSuccessActivityDialog.class);
        assertTrue(StartProgram.texts(success), StartProgram.texts(success).contains("[0.30]"));
        // 6000 - 3000: the 0.30 withdrawal took 3000 of the coins the gift left.
        assertEquals(3000, WebHelper.getInstance().getCoin());
    }

    /** The first start in which the newcomer's countdown takes the gift, which the remit page pays twice over. */
    static StartProgram firstStartWithGift() {
        StartProgram start = new StartProgram();
        start.passChecks();
        StartProgram.settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(start.main);
        start.open(NewComerActivity.class);
        // 8.5 seconds let the newcomer's countdown run out and take the gift, which starts the
        // remit page.
        Game.pass(8500);
        start.open(RemitActivity.class);
        Game.pass(3000);
        start.open(RewardResultActivity.class).finish();
        // The balance after the remit page is checked here, so tests that use this helper can
        // count from 6000.
        assertEquals(6000, WebHelper.getInstance().getCoin());
        return start;
    }

    /** Back on the home, for a user who has seen the guide: returns the screen the home opens first. */
    static Activity home(StartProgram start) {
        // With guide_key true the home skips the first-run guide, so the first screen it opens is
        // the withdrawal dialog.
        com.tencent.mmkv.MMKV.defaultMMKV().encode("guide_key", true);
        start.back();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(start.main);
        Activity next = start.open(WithDrawActivityDialog.class);
        Game.pass(1000);
        return next;
    }

    /** Opens the screen of the given class that the program has started by now, skipping the others it queued; or null. */
    static <T extends Activity> T openStarted(Class<T> type) {
        ShadowLooper.idleMainLooper();
        // Each getNextStartedActivity call removes an intent from the queue, so screens of other
        // classes started before the match are dropped; the loop ends on null once the queue is
        // empty.
        for (Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                // setup takes the activity through create, start and resume with the program's own
                // intent, and the looper is then idled so its first work has run.
                T activity = Robolectric.buildActivity(type, next).setup().get();
                ShadowLooper.idleMainLooper();
                return activity;
            }
        }
        return null;
    }
}
