/*
 * Builds a QFQ_WEB tab module from a JSON config, as the server's tab list names one, selects it
 * on the home screen, and finds the web fragment it adds. The page's onQfqReady is answered with
 * onShow. Deselecting the tab sends QFQ.onHide, and selecting it again sends onShow; each is
 * checked as the last loaded URL.
 */
package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import ad.popup.CustomWebView;
import app.jsbridge.EventMessage;
import cn.evrizo.raise_chicken_lib.web.MyWebViewFragment;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The fragment form: a web tab of the home screen (a QFQ_WEB entry of the server's tab list)
 * shows its page in the web fragment, which tells the page when it is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest extends WithGameServer {

    @Test
    public void aWebTabShowsItsPageAndTellsItWhenShown() throws Exception {
        StartProgram start = new StartProgram();
        start.run();
        FragmentActivity main = (FragmentActivity) start.main;
        String url = server.getBaseUrl() + "static/game/idiom";
        QfqModuleConfig config = QfqStringUtil.fromJson("{\"name\":\"QFQ_WEB\",\"title\":\"成语闯关\",\"url\":\"" + url + "\"}", QfqModuleConfig.class);
        // moduleMap gives the module type registered for QFQ_WEB; the cast fails if it isn't a
        // fragment module.
        QfqFragmentModule tab = (QfqFragmentModule) IQfqModule.moduleMap.get("QFQ_WEB").newInstance();
        tab.setConfig(config);
        tab.onModuleSelected(main, true, true);
        Web.idle();

        MyWebViewFragment page = null;
        // The last MyWebViewFragment in the manager is kept; if none is found, page stays null and
        // the getView call below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyWebViewFragment) {
                page = (MyWebViewFragment) f;
            }
        }
        CustomWebView webView = page.getView().findViewById(R.id.tbsWebview);
        assertEquals(url, Web.lastLoaded(webView));

        EventMessage qfq = (EventMessage) Web.bridge(webView, "QFQ");
        qfq.onQfqReady();
        // The two answers differ in form: showing calls onShow(), while hiding calls QFQ.onHide().
        assertEquals("javascript:onShow()", Web.lastLoaded(webView));
        tab.onModuleSelected(main, false, false);
        assertEquals("javascript:QFQ.onHide()", Web.lastLoaded(webView));
        tab.onModuleSelected(main, true, true);
        assertEquals("javascript:onShow()", Web.lastLoaded(webView));
    }
}
