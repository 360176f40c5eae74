/*
 * Plays the WeChat app against the program. installWeChat registers a package named com.tencent.mm
 * signed with WECHAT_CERT. answer() sends a response the way the OpenSDK's MMessageActV2 does,
 * from a context that reports that package, addressed to the .wxapi.WXEntryActivity name. The
 * started intent is taken from the queue and its component must resolve to WeChatEntryActivity.
 * That activity is then built with the intent, and background work is settled before the tests
 * check the bind flag, the bound state and the share results broadcast locally.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.user.WebHelper;
import app.wxapi.WeChatEntryActivity;
import wechat.share.LiveFlagStore;

/**
 * The WeChat app's answers reach the entry activity under the name WeChat calls
 * (<package>.wxapi.WXEntryActivity); the test plays the WeChat app with the OpenSDK's own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest extends WithGameServer {

    /** The WeChat app's certificate, as the OpenSDK checks it before it handles an answer. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /**
     * Static, so the program's start runs only in the first test that finds it unset.
     */
    private static boolean started;

    @Before
    public void startProgram() {
        if (!started) {
            started = true;
            new StartProgram().run();
        }
        // Installed every time, outside the flag, so each test sees the WeChat package whatever
        // state it begins in.
        installWeChat();
    }

    /** The device gets the WeChat app: its package with WeChat's certificate, which the OpenSDK checks. */
    public static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** The WeChat app sends its answer as the OpenSDK's MMessageActV2 does; returns the activity it opens. */
    public static WeChatEntryActivity answer(BaseResp resp) throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        // The OpenSDK takes the sender's package name from the context it is given, so this
        // wrapper makes the answer appear to come from com.tencent.mm.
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
        // The name WeChat calls is built from the target package; the checks below confirm that
        // the manifest maps it to WeChatEntryActivity.
        args.targetClassName = app.getPackageName() + ".wxapi.WXEntryActivity";
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(weChat, args));
        Intent intent = StartProgram.take("com.chicken.egggift.wxapi.WXEntryActivity");
        ComponentName called = intent.getComponent();
        // MATCH_ALL also finds an activity-alias entry. targetActivity is set only for an alias,
        // so the check proves the WeChat name is an alias of WeChatEntryActivity.
        ActivityInfo info = app.getPackageManager().getActivityInfo(called, PackageManager.MATCH_ALL);
        assertEquals(WeChatEntryActivity.class.getName(), info.targetActivity);
        // Robolectric records the started intent but launches nothing, so the real activity is
        // built with that intent and taken through create, start and resume.
        WeChatEntryActivity entry = Robolectric.buildActivity(WeChatEntryActivity.class, intent).setup().get();
        // Lets the server calls the entry made, such as the bind, answer before the caller checks
        // anything.
        StartProgram.settle();
        return entry;
    }

    @Test
    public void weChatSignInBindsTheAccountThroughTheServer() throws Exception {
        // An accepted sign-in: an OK code, an auth code for the server to exchange, and the state
        // string the answer comes back with.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        resp.state = "sendAuth_com.chicken.egggift";
        WeChatEntryActivity entry = answer(resp);
        // The entry closes itself once it has passed the answer on.
        assertTrue(entry.isFinishing());
        assertTrue(LiveFlagStore.getInstance().getFlag());
        assertTrue(WebHelper.getInstance().getCallback().isWechatBound());
    }

    /** A refused sign-in clears the bind flag; a cancelled share reports 0, a finished one 1. */
    @Test
    public void weChatAnswersWithAnErrorCode() throws Exception {
        // Set first, so that the denied answer is seen to clear the flag rather than just leave it
        // false.
        LiveFlagStore.getInstance().setFlag(true);
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        assertTrue(answer(denied).isFinishing());
        assertFalse(LiveFlagStore.getInstance().getFlag());

        final List<Integer> shareResults = new ArrayList<>();
        // Share results arrive as a local broadcast with a SHARE_RESULT extra. A -1 in the list
        // would mean an intent came without that extra.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shareResults.add(intent.getIntExtra("SHARE_RESULT", -1));
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        // A cancelled share, then a finished one. The list must hold exactly one broadcast per
        // answer, 0 then 1, in that order.
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answer(cancelled);
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        answer(shared);
        assertEquals("[0, 1]", shareResults.toString());
    }
}
