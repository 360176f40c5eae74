/*
 * Checks that the QFQ2019 bridge's download and share calls come back to the page that made them,
 * each as a javascript: URL on the same WebView. The bridge object is taken from the system
 * WebView under the X5 view and called straight from Java, as the page's script would call it. The
 * service and the WeChat entry activity that carry the answers are built by hand after the calls,
 * so the callback names must be kept where those later objects can find them.
 */
package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import ad.popup.CustomWebView;
import app.download.DownloadService;
import app.jsbridge.WebBridge;
import app.wxapi.WeChatEntryActivity;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;

/**
 * What the page started outside it comes back into it: the download's progress and
 * WeChat's answer to a share, each as the javascript: callback the page named.
 */
@RunWith(RobolectricTestRunner.class)
public class PageReceiversTest extends WithGameServer {

    @Test
    public void downloadProgressAndTheShareResultReachThePage() {
        StartProgram start = new StartProgram();
        start.run();
        Activity main = start.main;
        StartProgram.tap(main.findViewById(R.id.tv_withdraw2));
        Activity page = start.open(MyWebViewActivity.class);
        CustomWebView webView = page.findViewById(R.id.tbsWebview);
        WebBridge qfq2019 = (WebBridge) Web.bridge(webView, "QFQ2019");

        // QFQ2019.downloadApp(url, name, progress callback, report): the download service runs it,
        // and the download manager's count of 512 of 1024 bytes reaches the page as 50 (%).
        qfq2019.downloadApp(server.getBaseUrl() + "static/chick.apk", "chick", "onDownloadProgress", "{\"actionId\":\"a1\"}");
        // The bridge only starts the service; Robolectric records the intent without running it,
        // so the test takes it from the application's queue and builds the service with it.
        Intent download = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        DownloadService service = Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1).get();
        // obtainMessage(what, arg1, arg2) carries 512 as arg1 and 1024 as arg2, and the page gets
        // arg1's share of arg2 as a percentage.
        service.handler.sendMessage(service.handler.obtainMessage(DownloadService.MSG_PROGRESS, 512, 1024));
        assertEquals("javascript:onDownloadProgress(50)", Web.lastLoaded(webView));

        // QFQ2019.share(channel, title, result callback, report): WeChat answers the share through
        // the entry activity, which tells the page 1 (shared) or 0.
        qfq2019.share("wechat", "一起来养鸡", "onShareResult", "{\"actionId\":\"a2\"}");
        WeChatEntryActivity entry = Robolectric.buildActivity(WeChatEntryActivity.class).create().get();
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = 0;
        entry.onResp(shared);
        assertEquals("javascript:onShareResult(1)", Web.lastLoaded(webView));
        SendMessageToWX.Resp cancelled = new SendMessageToWX.Resp();
        // -2 is the WeChat SDK's user-cancel code, which reaches the page as 0.
        cancelled.errCode = -2;
        Robolectric.buildActivity(WeChatEntryActivity.class).create().get().onResp(cancelled);
        assertEquals("javascript:onShareResult(0)", Web.lastLoaded(webView));
    }
}
