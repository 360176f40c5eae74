/*
 * Opens the red-packet web screen by its route, with the shipped page URL and a config that hides
 * the toolbar. It then calls the DRQFQ bridge from Java as the page's script would. Each call's
 * effect is read back from the WebView's last loaded URL, from the next activity opened or from
 * the screen's finishing state.
 */
package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import ad.popup.CustomWebView;
import app.redpacket.bridge.RedPacketJsBridge;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import route.RouteEntry;
import router.RouteNavigator;

/**
 * The red-packet page's DRQFQ (RedPacketJsBridge on WebAccountBridge): opened by its route as
 * the red-packet missions open it, its script asks for a reward video and hears it closed, reads
 * the app's flavour and the user's register day, and closes the page from its bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketPageTest extends WithGameServer {

    @Test
    public void theRedPacketPageCallsItsBridge() {
        StartProgram start = new StartProgram();
        start.run();
        Activity main = start.main;
        String url = main.getString(R.string.red_packet_group_inner_web_url_normal);
        // The URL travels in ext_webView_from_url, and the check below shows the screen loads it
        // unchanged; the page config is a RouteEntry in its string form.
        RouteNavigator.getInstance().build("/red_packet_group_module/rp/web")
                .withString("ext_webView_from_url", url)
                .withString("ext_webView_pageconfig", new RouteEntry().setShowToolbar(false).toString())
                .navigation();
        Activity page = start.open(RedPacketGroupWebViewActivity.class);
        CustomWebView webView = page.findViewById(R.id.tbsWebview);
        assertEquals(url, Web.lastLoaded(webView));
        assertTrue(Web.assetPage(url).contains("<title>红包群领红包</title>"));
        RedPacketJsBridge drqfq = (RedPacketJsBridge) Web.bridge(webView, "DRQFQ");
        assertTrue(drqfq.getRaiseChickenFlag());
        assertEquals("egggift", drqfq.getFlavorName());
        // The user registered minutes ago (Ads/Config's register_time): the first day.
        assertEquals(1, drqfq.getUserRegisterDay());
        drqfq.showVideoAdWithType(4, "900004", "");
        // Only the start of the close callback is checked; what it passes is left open.
        StartProgram.settle();
        String closed = Web.lastLoaded(webView);
        assertTrue(closed, closed.startsWith("javascript:QFQ.onVideoAdClose(\""));

        // The page's link to the withdrawal (DRQFQ.navToWithdraw) opens the withdraw page shipped in the assets.
        drqfq.navToWithdraw();
        MyWebViewActivity withdraw = start.open(MyWebViewActivity.class);
        assertEquals("file:///android_asset/web/withdraw.html", Web.lastLoaded((CustomWebView) withdraw.findViewById(R.id.tbsWebview)));
        drqfq.onKeyBackPress("1");
        // The idle lets what the bridge posts to the main thread run before finishing is checked.
        Web.idle();
        assertTrue(page.isFinishing());
    }
}
