package com.chicken.egggift.game3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.ActivityUtils;
import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import app.user.EventTracker;
import app.user.WebHelper;
import app.wxapi.WeChatEntryActivity;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawSuccessActivityDialog;
import gameserver.GameServer;

/**
 * Job 3, a real withdrawal: the newcomer gift taken, the home offers the withdrawal; its WeChat
 * withdrawal asks the WeChat app for a sign-in, WeChat's answer binds the account, and the bound
 * account's direct withdrawal is paid and shown on the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatWithdrawTest {

    /** The WeChat app's certificate, as the OpenSDK checks it (the same as infra8.WeChatEntryTest plays). */
    static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.start();
        EventTracker.setServerUrl(server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void weChatBindsAndTheDirectWithdrawalIsPaid() throws Exception {
        StartProgram start = firstStartWithGift();
        installWeChat();
        Activity withdraw = home(start);
        assertTrue(withdraw instanceof WithDrawActivityDialog);

        StartProgram.tap(withdraw.findViewById(R.id.ll_wechat_withdraw));
        Intent signIn = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", signIn.getComponent().getPackageName());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        resp.state = "sendAuth_com.chicken.egggift";
        answer(resp);
        pass(2000);
        assertTrue(WebHelper.getInstance().getCallback().isWechatBound());
        assertTrue(withdraw.isFinishing());
        // The home queued its feeding result meanwhile; the withdrawal's success screen follows it.
        Activity success = openStarted(WithDrawSuccessActivityDialog.class);
        assertTrue(texts(success), texts(success).contains("[0.30]"));
        assertEquals(0, WebHelper.getInstance().getCoin());
    }

    /** The first start in which the newcomer's countdown takes the gift, which the remit page pays. */
    static StartProgram firstStartWithGift() {
        StartProgram start = new StartProgram();
        start.launch();
        start.consent();
        start.realName(StartProgram.NAME, StartProgram.ID_CARD);
        start.enterTeenagerMode(StartProgram.TEEN_PASSWORD, StartProgram.TEEN_PASSWORD);
        StartProgram.settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(start.main);
        start.open();
        pass(8500);
        start.open();
        pass(3000);
        for (Activity next = start.open(); next != null; next = start.open()) {
            next.finish();
        }
        assertEquals(3000, WebHelper.getInstance().getCoin());
        return start;
    }

    /** Back on the home, for a user who has seen the guide: returns the screen the home opens first. */
    static Activity home(StartProgram start) {
        com.tencent.mmkv.MMKV.defaultMMKV().encode("guide_key", true);
        if ((Boolean) ReflectionHelpers.getField(start.main, "mResumed")) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(start.main);
        }
        for (Activity a : ActivityUtils.getActivityList()) {
            if (a != start.main && a.isFinishing() && !a.isDestroyed()) {
                if ((Boolean) ReflectionHelpers.getField(a, "mResumed")) {
                    InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
                }
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            }
        }
        ReflectionHelpers.callInstanceMethod(start.main, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "back"));
        StartProgram.settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(start.main);
        Activity next = start.open();
        pass(1000);
        return next;
    }

    /** Opens the screen of the given class that the program started, skipping the others it queued. */
    static <T extends Activity> T openStarted(Class<T> type) {
        ShadowLooper.idleMainLooper();
        for (Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (type.getName().equals(next.getComponent().getClassName())) {
                T activity = Robolectric.buildActivity(type, next).setup().get();
                ShadowLooper.idleMainLooper();
                return activity;
            }
        }
        return null;
    }

    /** The device has the WeChat app (its package with WeChat's certificate). */
    static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The WeChat app answers as the OpenSDK's MMessageActV2 sends; the entry activity handles it. */
    static WeChatEntryActivity answer(BaseResp resp) {
        final Application app = RuntimeEnvironment.getApplication();
        Context weChat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(weChat, args));
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        ComponentName called = intent.getComponent();
        assertEquals("com.chicken.egggift.wxapi.WXEntryActivity", called.getClassName());
        WeChatEntryActivity entry = Robolectric.buildActivity(WeChatEntryActivity.class, intent).setup().get();
        StartProgram.settle();
        return entry;
    }

    /** Lets time pass on the main thread, in steps, with the server's answers arriving between. */
    static void pass(long millis) {
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        StartProgram.settle();
    }

    static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        StartProgram.texts(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static String texts0(android.view.View view) {
        StringBuilder sb = new StringBuilder();
        StartProgram.texts(view, sb);
        return sb.toString();
    }

    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        StringBuilder sb = new StringBuilder();
        StartProgram.texts(toast.getView(), sb);
        return sb.toString().replaceAll("^ \\[|\\]$", "");
    }
}
