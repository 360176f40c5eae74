/*
 * Follows the red packet feed mission to the group web page and drives the page's JavaScript
 * bridge from Java. The home is reached the same way WeChatWithdrawTest reaches it, and the
 * floating view opens the feed dialog. Its second row starts RedPacketGroupWebViewActivity. webOf
 * digs the platform WebView out of the X5 view, which exposes the loaded URL and the registered
 * interface. Calls on the bridge then play the part of the page's script.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.chicken.egggift.game.Game;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import app.redpacket.bridge.RedPacketJsBridge;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;

/**
 * The red-packet group's own page: the red-packet feed missions' "three red packets"
 * mission sends the user to the group page (routed by its path), which loads the group's inner page
 * with its JS object DRQFQ; the page opens further group pages and closes itself from its bottom.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupWebTest extends WithGameServer {

    @Test
    public void redPacketMissionOpensTheGroupPage() {
        StartProgram start = new StartProgram().run();
        Activity withdraw = WeChatWithdrawTest.home(start);
        StartProgram.tap(withdraw.findViewById(R.id.iv_close));
        start.back();
        StartProgram.tap(start.main.findViewById(R.id.iv_float_view));
        RedPacketFeedActivityDialog feed = start.open(RedPacketFeedActivityDialog.class);
        Game.pass(1000);
        View row = ((RecyclerView) feed.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(1).itemView;
        // Row 1 of the feed missions is the three red packets mission.
        assertTrue(StartProgram.texts(row).contains("[每日领3次红包]"));
        StartProgram.tap(row.findViewById(R.id.ll_btn));
        assertTrue(feed.isFinishing());

        RedPacketGroupWebViewActivity page = start.open(RedPacketGroupWebViewActivity.class);
        ShadowWebView web = webOf(page);
        // The loaded URL is the app's string resource for the inner page, and that resource
        // resolves to the asset page under web/.
        assertEquals(feed.getString(R.string.red_packet_group_inner_web_url_normal), web.getLastLoadedUrl());
        assertEquals("file:///android_asset/web/red_packet_group_inner.html", web.getLastLoadedUrl());
        RedPacketJsBridge drqfq = (RedPacketJsBridge) web.getJavascriptInterface("DRQFQ");

        // A group page the page opens comes as another such screen, marked as opened from the web.
        drqfq.openWebModuleWithType(0, "web/red_packet_group.html", "");
        Intent next = StartProgram.take(RedPacketGroupWebViewActivity.class);
        assertEquals("web/red_packet_group.html", next.getStringExtra("ext_webView_from_url"));
        assertTrue(next.getBooleanExtra("fromweb", false));

        // Back pressed in the page: not at its bottom the page stays, at its bottom the screen closes.
        drqfq.onKeyBackPress("0");
        Game.pass(200);
        assertFalse(page.isFinishing());
        drqfq.onKeyBackPress("1");
        Game.pass(200);
        assertTrue(page.isFinishing());
    }

    /**
     * The X5 view holds a platform WebView as a child; the shadow of the first such child is
     * returned, and finding none fails the test.
     */
    private static ShadowWebView webOf(RedPacketGroupWebViewActivity page) {
        com.tencent.smtt.sdk.WebView x5 = page.getWebView();
        for (int i = 0; i < x5.getChildCount(); i++) {
            if (x5.getChildAt(i) instanceof WebView) {
                return Shadows.shadowOf((WebView) x5.getChildAt(i));
            }
        }
        throw new AssertionError("no WebView in the X5 stand-in");
    }
}
