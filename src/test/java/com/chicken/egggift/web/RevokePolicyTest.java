/*
 * Walks the consent-revoking path from the policy web screen. The app is launched and consented
 * to, and the policy screen is opened; its bridge opens a second page, and its revoke label opens
 * PrivacyActivity for a result. Delivering that result ends in System.exit, so for that one call a
 * SecurityManager turns the exit into the Exit exception, and the consent is read after the
 * exception comes back.
 */
package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import ad.popup.CustomWebView;
import ad.rewardvideo.WebViewActivity;
import app.device.PageNavigator;
import app.splash.PrivacyActivity;
import app.web.RevokePolicyActivity;
import bridge.JsBridge;

/**
 * Revoking consent: the privacy policy page (PageNavigator.openPrivacyPolicy), whose script
 * opens other pages through DRQFQ, carries a button under the page that opens the disagree screen;
 * leaving it there clears the consent and restarts the app (which ends the process: the test stops
 * it at System.exit).
 */
@RunWith(RobolectricTestRunner.class)
public class RevokePolicyTest extends WithGameServer {

    /** Thrown instead of ending the test's JVM. */
    static final class Exit extends SecurityException {
    }

    /**
     * The removal warning is for System.getSecurityManager and setSecurityManager, which Java
     * marks for removal.
     */
    @Test
    @SuppressWarnings("removal")
    public void revokingConsentOnThePolicyPageClearsItAndRestarts() {
        StartProgram start = new StartProgram();
        start.launch();
        start.consent();
        Activity main = start.main;
        // This is a precondition: without consent given first, the final assertFalse would prove
        // nothing.
        assertTrue(PrivacyActivity.isPrivacyAgreed(main));
        PageNavigator.openPrivacyPolicy(main);
        RevokePolicyActivity policy = start.open(RevokePolicyActivity.class);
        String url = Web.lastLoaded((CustomWebView) policy.findViewById(R.id.tbsWebview));
        // Only the page path on the test server is checked, not the value of the r query.
        assertTrue(url, url.startsWith(server.getBaseUrl() + "web/page/help/privacy_protocol?r="));
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.title_tv)).getText().toString());
        String texts = StartProgram.texts(policy);
        assertTrue(texts, texts.contains("[删除同意政策]"));

        // The page's DRQFQ (the web page's own bridge) opens another page with a title.
        JsBridge drqfq = (JsBridge) Web.bridge((CustomWebView) policy.findViewById(R.id.tbsWebview), "DRQFQ");
        drqfq.openInnerWeb(server.getBaseUrl() + "web/page/help/protocol", "用户协议");
        Web.idle();
        Activity protocol = start.open(WebViewActivity.class);
        assertEquals("用户协议", ((TextView) protocol.findViewById(R.id.title_tv)).getText().toString());
        // Finishing this page leaves the policy screen on top for the revoke tap.
        protocol.finish();

        TextView revoke = StartProgram.text(policy.getWindow().getDecorView(), "删除同意政策");
        StartProgram.tap(revoke);
        Activity disagree = start.open(PrivacyActivity.class);
        assertEquals(View.VISIBLE, disagree.findViewById(R.id.ll_content_2).getVisibility());
        StartProgram.tap(disagree.findViewById(R.id.tv_exit_app));
        // The policy activity started the disagree screen for a result; its intent is kept so the
        // result can be handed back.
        Intent request = Shadows.shadowOf(policy).getNextStartedActivityForResult().intent;

        SecurityManager saved = System.getSecurityManager();
        // checkExit throws, so System.exit unwinds to the catch below instead of stopping the JVM;
        // the empty checkPermission lets every other check pass, including putting the saved
        // manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new Exit();
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            // Hands the disagree screen's result code back to the policy activity, which clears
            // the consent and restarts the app.
            Shadows.shadowOf(policy).receiveResult(request, Shadows.shadowOf(disagree).getResultCode(), null);
            fail("the app restarts");
        } catch (Exit expected) {
            // AppGuard.restartApp ends the process
        } finally {
            // The saved manager is restored in finally, so later tests in the same JVM can exit
            // normally.
            System.setSecurityManager(saved);
        }
        assertFalse(PrivacyActivity.isPrivacyAgreed(main));
    }
}
