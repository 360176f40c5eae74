/*
 * Taps the home screen's red-packet banner and checks that the web screen loads the city-welfare
 * asset page. It then reads every page URL string resource, both normal and test, through
 * Web.assetPage and checks each page's title. Web.assetPage fails on a URL outside the assets and
 * on a missing file, so each check also proves the page exists.
 */
package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import ad.popup.CustomWebView;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;

/**
 * The pages the code's page URL strings name are plain pages shipped in the app's assets: the home's
 * red-packet banner opens the city-welfare page in the web screen, and every such string, test URL
 * too, names a page that is there.
 */
@RunWith(RobolectricTestRunner.class)
public class ShippedPagesTest extends WithGameServer {

    @Test
    public void theRedPacketBannerOpensTheCityWelfarePageAndEveryPageUrlNamesAShippedPage() {
        StartProgram start = new StartProgram().run();
        StartProgram.tap(start.main.findViewById(R.id.cl_red_packet));
        MyWebViewActivity page = start.open(MyWebViewActivity.class);
        String url = Web.lastLoaded((CustomWebView) page.findViewById(R.id.tbsWebview));
        assertEquals("file:///android_asset/web/city_welfare.html", url);
        assertTrue(Web.assetPage(url).contains("<title>城市福利红包</title>"));

        // Each row holds the expected title, then the normal URL, then the test URL.
        String[][] pages = {
                {"提现", page.getString(R.string.with_draw_web_url_normal), page.getString(R.string.with_draw_web_url_test)},
                {"红包群", page.getString(R.string.red_packet_group_web_url_normal), page.getString(R.string.red_packet_group_web_url_test)},
                {"红包群领红包", page.getString(R.string.red_packet_group_inner_web_url_normal),
                        page.getString(R.string.red_packet_group_inner_web_url_test)},
                {"城市福利红包", page.getString(R.string.city_welfare_red_envelopes_web_url_normal),
                        page.getString(R.string.city_welfare_red_envelopes_web_url_test)}};
        for (String[] titled : pages) {
            // The loop starts at 1 to skip the title in column 0; a row given more URLs would have
            // those checked too.
            for (int i = 1; i < titled.length; i++) {
                // The URL is the failure message, so a failing row names the page it read.
                assertTrue(titled[i], Web.assetPage(titled[i]).contains("<title>" + titled[0] + "</title>"));
            }
        }
    }
}
