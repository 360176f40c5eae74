/*
 * Starts the program, runs 15 seconds of the main looper's delayed work, then opens the withdrawal
 * dialog for "alipay" with a callback that writes its answer as "success message". The privacy box
 * is checked before the positive button is tapped. On a device without the Alipay package, the
 * callback must receive false with the shown message.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.client.main.ui.dialog.withdraw.WithdrawDialogActivity;

/**
 * The Alipay withdrawal (WithdrawDialogActivity, launched as its caller, the web bridge, does) on a
 * device without the Alipay app: the sign-in gets the platform's app id from the server, the Alipay
 * SDK answers "not installed", so nothing is bound and the withdrawal answers that failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayNotInstalledTest extends WithGameServer {

    /** The device gets the Alipay app (its package), which the Alipay SDK looks for. */
    public static void installAlipay() {
        // Only packageName is set; installing it through the shadowed package manager makes the
        // package visible to lookups.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    @Test
    public void withoutTheAlipayAppTheWithdrawalIsRefused() {
        StartProgram start = new StartProgram().run();
        // Moves the main looper's clock 15 seconds ahead so delayed start-up work has run before
        // the withdrawal begins.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        StartProgram.settle();
        // A one-element array lets the lambda store its answer, since a local captured by a lambda
        // must be effectively final.
        String[] answer = new String[1];
        WithdrawDialogActivity.launch(start.main, "alipay", (success, msg) -> answer[0] = success + " " + msg);
        Activity alipay = start.open(WithdrawDialogActivity.class);
        ((CheckBox) alipay.findViewById(R.id.cbx_privacy)).setChecked(true);
        StartProgram.tap(alipay.findViewById(R.id.btn_positive));
        StartProgram.settle();
        // If the callback never fires, answer[0] stays null and this assertion fails on null.
        assertEquals("false 未安装支付宝", answer[0]);
    }
}
