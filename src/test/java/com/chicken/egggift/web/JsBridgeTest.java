/*
 * Calls the four JS objects the withdraw page registers, QFQ, QFQ2019, QFQ_SYSTEM and DRQFQ,
 * directly as the page's script would. After settling, it reads the javascript: URL the web view
 * last loaded to see each callback. Each call is checked before the next, because lastLoaded only
 * holds the latest callback. The DRQFQ back-key part needs its order: register, press back, then
 * release the screen.
 */
package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import ad.popup.CustomWebView;
import app.jsbridge.EventMessage;
import app.jsbridge.WebBridge;
import app.webbridge.DeviceJsBridge;
import app.webbridge.WebJsBridge;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;

/**
 * The page the chicken game's withdraw link opens calls its four JS objects as its script
 * would (QFQ, QFQ2019, DRQFQ, QFQ_SYSTEM) and gets their answers and javascript: callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest extends WithGameServer {

    @Test
    public void theWithdrawPageCallsItsJsObjectsAndGetsTheirCallbacks() throws Exception {
        StartProgram start = new StartProgram();
        start.run();
        Activity main = start.main;
        StartProgram.tap(main.findViewById(R.id.tv_withdraw2));
        MyWebViewActivity page = start.open(MyWebViewActivity.class);
        CustomWebView webView = page.findViewById(R.id.tbsWebview);

        // QFQ: a reward video for the page; its close comes back as QFQ.onVideoAdClose(...).
        EventMessage qfq = (EventMessage) Web.bridge(webView, "QFQ");
        // The arguments are a type number, a slot id and the action and task ids as JSON.
        qfq.showVideoAdWithType(4, "900001", "{\"actionId\":\"a1\",\"taskId\":\"t1\"}");
        settle();
        String closed = Web.lastLoaded(webView);
        // The close callback hands its data to the page as one quoted string argument.
        assertTrue(closed, closed.startsWith("javascript:QFQ.onVideoAdClose('"));

        // QFQ2019: a reward video whose reward the page hears as rewardVideoClose(); the page stores
        // and reads a value, copies a text, signs its parameters.
        WebBridge qfq2019 = (WebBridge) Web.bridge(webView, "QFQ2019");
        qfq2019.showRewardVideo("900005", "{\"actionId\":\"a2\",\"taskId\":\"t2\"}");
        settle();
        // This callback takes no arguments.
        assertEquals("javascript:rewardVideoClose()", Web.lastLoaded(webView));
        qfq2019.writeData("invite", "ABC123");
        // readData returns what writeData stored under the same key.
        assertEquals("ABC123", qfq2019.readData("invite"));
        qfq2019.copyText("ABC123");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        JSONObject signed = new JSONObject(qfq2019.sign("{\"a\":1}"));
        assertEquals(1, signed.getInt("a"));
        // Signing keeps the given fields and adds a _sign value 32 characters long.
        assertEquals(32, signed.getString("_sign").length());

        // QFQ_SYSTEM: phone info, and the battery callback the page names.
        DeviceJsBridge system = (DeviceJsBridge) Web.bridge(webView, "QFQ_SYSTEM");
        // Robolectric reports the device model as "robolectric".
        assertEquals("robolectric", new JSONObject(system.getPhoneInfo()).getString("model"));
        system.registerBatteryCallback("onBattery");
        settle();
        // The callback uses the function name the page registered, with the battery data as its
        // argument.
        assertTrue(Web.lastLoaded(webView).startsWith("javascript:onBattery("));

        // DRQFQ: the page's device info; it takes the back key, then lets the screen go.
        WebJsBridge drqfq = (WebJsBridge) Web.bridge(webView, "DRQFQ");
        assertEquals("robolectric", new JSONObject(drqfq.getDeviceInfo()).getString("manufacturer"));
        drqfq.registerOnBackPressedListen();
        settle();
        // With the listener registered, back is handed to the page as onBack() and the activity
        // stays open.
        page.onBackPressed();
        assertEquals("javascript:onBack()", Web.lastLoaded(webView));
        assertFalse(page.isFinishing());
        // This call lets the screen finish, which is done once settle runs.
        drqfq.onBackPressedFinished();
        settle();
        assertTrue(page.isFinishing());
    }

    /**
     * A short name for StartProgram.settle, which drains pending main looper work.
     */
    private static void settle() {
        StartProgram.settle();
    }
}
