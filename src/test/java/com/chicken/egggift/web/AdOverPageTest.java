/*
 * Has the withdraw page's DRQFQ object ask for a feed ad at a named place. It then checks that a
 * BannerAdView is added over the page, in the first child of the content frame, and that the page
 * is told the slot id and the ad's width through a javascript: callback. Closing the ad with
 * hidden set removes the view again. Web's helpers reach the page's bridges and the last URL the
 * web view loaded.
 */
package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import ad.popup.CustomWebView;
import app.client.main.widget.ad.BannerAdView;
import app.webbridge.WebJsBridge;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;

/**
 * Ads over the page: the withdraw page's script asks for a feed ad at a place of its own
 * (DRQFQ.loadAdvertViewInPos); the ad view goes over the page and, once shown, the page hears its
 * slot with the ad's size; it closes it again.
 */
@RunWith(RobolectricTestRunner.class)
public class AdOverPageTest extends WithGameServer {

    @Test
    public void aFeedAdTheScriptAsksForGoesOverThePageAndThePageHearsItsSize() throws Exception {
        StartProgram start = new StartProgram();
        start.run();
        Activity main = start.main;
        StartProgram.tap(main.findViewById(R.id.tv_withdraw2));
        Activity page = start.open(MyWebViewActivity.class);
        CustomWebView webView = page.findViewById(R.id.tbsWebview);
        // The object the page registered under the name DRQFQ, cast to its bridge type.
        WebJsBridge drqfq = (WebJsBridge) Web.bridge(webView, "DRQFQ");

        drqfq.loadAdvertViewInPos("{\"type\":\"feed\",\"slotId\":\"900003\",\"content\":\"withdraw_bottom\"}");
        StartProgram.settle();
        BannerAdView ad = StartProgram.find(page.getWindow().getDecorView(), BannerAdView.class);
        assertNotNull(ad);
        // The ad sits in the content frame's first child, over the web page rather than inside the
        // web view.
        assertEquals(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0), ad.getParent());
        String placed = Web.lastLoaded(webView);
        assertTrue(placed, placed.startsWith("javascript:loadAdvertViewInPosOnBack({"));
        // The callback is "javascript:loadAdvertViewInPosOnBack(" plus a JSON object plus ")".
        // Cutting off the prefix and the last character leaves the object.
        JSONObject slot = new JSONObject(placed.substring("javascript:loadAdvertViewInPosOnBack(".length(), placed.length() - 1));
        assertEquals("900003", slot.getString("slotId"));
        // The width reported to the page equals the ad view's laid-out width.
        assertEquals(ad.getWidth(), slot.getInt("width"));

        // The page closes its ad (DRQFQ.closeAdvertViewInPos with hidden): the view goes.
        drqfq.closeAdvertViewInPos("{\"type\":\"feed\",\"slotId\":\"900003\",\"hidden\":true}");
        // The check runs only after Web.idle has drained pending work.
        Web.idle();
        assertEquals(null, StartProgram.find(page.getWindow().getDecorView(), BannerAdView.class));
    }
}
