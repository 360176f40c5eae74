/*
 * Drives the withdraw web page to check the top margin its toolbar gets when the page script asks
 * for a see-through status bar. It checks this first with no display cutout, then after a cutout
 * is pushed into the window's insets. The test starts the program, taps the withdraw entry and
 * reaches the bridge object registered as "QFQ" on the inner WebView. It then calls
 * setupWebPageConfig directly, as the page script would. giveCutout has to run between the two
 * calls, because the second call is the one expected to pick up the new cutout.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.TimeUnit;

import app.jsbridge.EventMessage;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;

/**
 * The notch adapter (app/notch, through ScreenMetrics) on a screen that uses it: the chicken game's
 * withdraw page, when its script makes the status bar see-through (QFQ.setupWebPageConfig), puts its
 * toolbar below the notch; the window's display cutout is what a device with a notch reports.
 */
@RunWith(RobolectricTestRunner.class)
public class NotchPageTest extends WithGameServer {

    /**
     * The page config passed on each call. With isPenetrable true, the toolbar is expected to move
     * below the status bar, or below the notch when there is one.
     */
    private static final String SEE_THROUGH = "{\"statusbar\":{\"isPenetrable\":true}}";

    @Test
    public void theWithdrawPagesToolbarSitsBelowTheNotch() {
        StartProgram start = new StartProgram().run();
        StartProgram.tap(start.main.findViewById(R.id.tv_withdraw2));
        Activity page = start.open(MyWebViewActivity.class);
        // Runs what the page posted during 100 ms of main-looper time, so the web view and its
        // bridge are in place before they are looked up.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The X5 web view holds a platform WebView as its first child, and the bridge is found on
        // that child, hence the getChildAt(0) below.
        com.tencent.smtt.sdk.WebView x5 = page.findViewById(R.id.tbsWebview);
        EventMessage qfq = (EventMessage) Shadows.shadowOf((WebView) x5.getChildAt(0)).getJavascriptInterface("QFQ");
        View toolbar = page.findViewById(R.id.toolbar_rl);

        // Without a cutout the toolbar goes below the status bar (24 px here).
        qfq.setupWebPageConfig(SEE_THROUGH);
        assertEquals(24, ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin);

        // With a notch 88 px high at the top, below the notch.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // A top safe inset of 88 px, and a top bounding rect 280 px wide (x 400 to 680) reaching
        // down to y 88. The left, right and bottom bounds are null.
        giveCutout(page, new DisplayCutout(Insets.of(0, 88, 0, 0), null, new Rect(400, 0, 680, 88), null, null));
        qfq.setupWebPageConfig(SEE_THROUGH);
        // 88 replaces the 24 rather than adding to it: the margin follows the cutout's top inset,
        // which is taller than the status bar here.
        assertEquals(88, ((ViewGroup.MarginLayoutParams) toolbar.getLayoutParams()).topMargin);
    }

    /**
     * The window manager's part: the window's insets state gets the display cutout (Robolectric's
     * window session reports none) and the next frame hands the window its new insets.
     */
    private static void giveCutout(Activity activity, DisplayCutout cutout) {
        // ViewRootImpl and its insets controller are hidden classes, so they are reached by
        // reflection; the cutout has to enter the insets state the window already holds.
        Object viewRoot = ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl");
        Object controller = ReflectionHelpers.callInstanceMethod(viewRoot, "getInsetsController");
        Object state = ReflectionHelpers.callInstanceMethod(controller, "getState");
        @SuppressWarnings("unchecked")
        Class<Object> stateType = (Class<Object>) ReflectionHelpers.loadClass(NotchPageTest.class.getClassLoader(), "android.view.InsetsState");
        // Copies the current state, with true asking for its sources to be copied too. The
        // existing insets stay as they are and only the cutout is added.
        Object changed = ReflectionHelpers.callConstructor(stateType, ClassParameter.from(stateType, state),
                ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(changed, "setDisplayCutout", ClassParameter.from(DisplayCutout.class, cutout));
        // The changed state goes to the controller, and the idle that follows lets the next frame
        // hand the new insets to the decor view.
        ReflectionHelpers.callInstanceMethod(controller, "onStateChanged", ClassParameter.from(stateType, changed));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
