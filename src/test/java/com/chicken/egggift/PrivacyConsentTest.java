/*
 * Opens the launcher activity and follows the intent it starts to the splash. It then follows the
 * splash's start-for-result to the privacy screen, and each test opens that screen with the same
 * intent and taps one of its two buttons. Agreeing must finish the screen with RESULT_OK and a
 * stored consent, and the result handed back must start the splash's loading. Refusing must keep
 * the screen open and switch to its second content block.
 */
package com.chicken.egggift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLooper;

import app.splash.PrivacyActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

/** The launcher starts the splash, and the splash asks for privacy consent before anything else. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest extends WithGameServer {

    /**
     * The splash stays open across a test so the privacy result can be handed back to it.
     */
    private Activity splash;
    private Intent privacyIntent;

    @Before
    public void openSplash() throws Exception {
        // Robolectric keeps no task list: the launcher's task is the one a device would report.
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(am).setAppTasks(Collections.singletonList(ShadowAppTask.newInstance()));
        Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        // Takes the intent the launcher actually started, so the splash opens exactly as the
        // launcher asked.
        Intent splashIntent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomSplashActivity.class.getName(), splashIntent.getComponent().getClassName());
        splash = Robolectric.buildActivity(CustomSplashActivity.class, splashIntent).setup().get();
        // The privacy screen is started for a result, so it is read from the splash's own
        // for-result queue rather than the application's.
        privacyIntent = Shadows.shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(PrivacyActivity.class.getName(), privacyIntent.getComponent().getClassName());
    }

    @Test
    public void agreeingStoresConsentAndGoesOn() {
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
        privacy.findViewById(R.id.tv_positive).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(privacy).getResultCode());
        assertTrue(PrivacyActivity.isPrivacyAgreed(privacy));
        // Robolectric doesn't deliver activity results by itself, so the splash is given the
        // result by hand, and the looper then runs what that posts.
        Shadows.shadowOf(splash).receiveResult(privacyIntent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        // The splash goes on to the SDK start: its status line shows the loading progress.
        CharSequence status = ((TextView) splash.findViewById(R.id.tv_status)).getText();
        assertTrue(status.toString(), status.toString().startsWith("正在加载资源"));
    }

    @Test
    public void refusingShowsTheDisagreePage() {
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyIntent).setup().get();
        privacy.findViewById(R.id.tv_negative).performClick();
        assertFalse(privacy.isFinishing());
        assertEquals(View.GONE, privacy.findViewById(R.id.ll_content_1).getVisibility());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        assertFalse(PrivacyActivity.isPrivacyAgreed(privacy));
    }
}
