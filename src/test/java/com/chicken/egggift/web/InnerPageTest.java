/*
 * Opens the withdraw page from the home and checks that it loads the withdraw.html asset. The
 * page's QFQ object then opens an in-app page with a title, a toolbar colour and buttons. The
 * opened WebViewActivity is checked for the given URL, title, status bar colour and visible close
 * icon, and tapping close finishes it.
 */
package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import ad.popup.CustomWebView;
import ad.rewardvideo.WebViewActivity;
import app.jsbridge.EventMessage;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;

/**
 * The in-app page: the withdraw page's script opens another page (QFQ.openWebModuleWithType),
 * which shows the title it was given in its toolbar, colours the status bar like the toolbar and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class InnerPageTest extends WithGameServer {

    @Test
    public void aPageOpensAnotherWithItsTitleAndStatusBarColour() {
        StartProgram start = new StartProgram();
        start.run();
        Activity main = start.main;
        StartProgram.tap(main.findViewById(R.id.tv_withdraw2));
        Activity withdraw = start.open(MyWebViewActivity.class);
        // The withdraw page is the plain page shipped in the app's assets.
        String withdrawUrl = Web.lastLoaded((CustomWebView) withdraw.findViewById(R.id.tbsWebview));
        assertEquals("file:///android_asset/web/withdraw.html", withdrawUrl);
        assertTrue(Web.assetPage(withdrawUrl).contains("<title>提现</title>"));
        EventMessage qfq = (EventMessage) Web.bridge((CustomWebView) withdraw.findViewById(R.id.tbsWebview), "QFQ");

        // QFQ.openWebModuleWithType(0 = the in-app page, url, page config)
        String url = server.getBaseUrl() + "web/page/help/feedbacklist";
        // The config sets the toolbar's title and background colour and which buttons show.
        // hasClose true is what makes the close icon visible below.
        qfq.openWebModuleWithType(0, url, "{\"toolbar\":{\"title\":\"意见反馈\",\"toolbarBgColor\":\"#24262C\"},"
                + "\"buttonInfo\":{\"hasBack\":true,\"hasClose\":true,\"hasRefresh\":false}}");
        // Pending work is drained with Web.idle before the opened page is looked for.
        Web.idle();
        Activity page = start.open(WebViewActivity.class);
        CustomWebView webView = page.findViewById(R.id.tbsWebview);
        assertEquals(url, Web.lastLoaded(webView));
        assertEquals("意见反馈", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        // The status bar takes the same colour string as the toolbar, parsed with
        // Color.parseColor.
        assertEquals(Color.parseColor("#24262C"), page.getWindow().getStatusBarColor());
        assertEquals(View.VISIBLE, page.findViewById(R.id.close_iv).getVisibility());

        StartProgram.tap(page.findViewById(R.id.close_iv));
        assertTrue(page.isFinishing());
    }
}
