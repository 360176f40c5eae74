package com.chicken.egggift.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.chicken.egggift.infra.AlipayNotInstalledTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.main.ui.dialog.withdraw.WithdrawDialogActivity;

/**
 * The withdraw dialog (its caller, the web bridge WebJsBridge, has no subclass, so the test launches
 * it as the bridge does): the WeChat withdrawal opens WeChat and answers at once; the Alipay one signs
 * in through the auth service, which binds the Alipay user at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawDialogTest extends WithGameServer {

    @Test
    public void weChatAndAlipayWithdrawals() {
        AlipayNotInstalledTest.installAlipay();
        StartProgram start = OldCheckinTest.home();
        String[] answer = new String[1];
        WithdrawDialogActivity.launch(start.main, "wechat", (success, msg) -> answer[0] = success + " " + msg);
        Activity dialog = start.open(WithdrawDialogActivity.class);
        assertTrue(OldCheckinTest.texts(dialog).contains("微信提现"));
        CheckBox agree = dialog.findViewById(R.id.cbx_privacy);
        agree.setChecked(true);
        StartProgram.tap(dialog.findViewById(R.id.btn_positive));
        StartProgram.settle();
        assertEquals("true ", answer[0]);
        assertTrue(dialog.isFinishing());

        WithdrawDialogActivity.launch(start.main, "alipay", (success, msg) -> answer[0] = success + " " + msg);
        Activity alipay = start.open(WithdrawDialogActivity.class);
        assertTrue(OldCheckinTest.texts(alipay).contains("支付宝提现立马到账"));
        ((CheckBox) alipay.findViewById(R.id.cbx_privacy)).setChecked(true);
        StartProgram.tap(alipay.findViewById(R.id.btn_positive));
        StartProgram.settle();
        assertEquals("true 支付宝绑定成功", answer[0]);

        // A dialog that the system recreates (a rotation) still answers its caller.
        WithdrawDialogActivity.launch(start.main, "wechat", (success, msg) -> answer[0] = "again " + success);
        Intent intent = StartProgram.take(WithdrawDialogActivity.class);
        Bundle saved = new Bundle();
        Robolectric.buildActivity(WithdrawDialogActivity.class, intent).setup().pause().stop().saveInstanceState(saved).destroy();
        Activity recreated = Robolectric.buildActivity(WithdrawDialogActivity.class, intent).setup(saved).get();
        ((CheckBox) recreated.findViewById(R.id.cbx_privacy)).setChecked(true);
        StartProgram.tap(recreated.findViewById(R.id.btn_positive));
        StartProgram.settle();
        assertEquals("again true", answer[0]);
    }
}
