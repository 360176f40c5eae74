/*
 * Opens the settings screens and checks their texts: the permission page through the wealth page's
 * menu, then the settings screen, the user settings with the debug page behind seven logo taps,
 * and the notification prompt. Screens without a running caller are built with
 * Robolectric.buildActivity and setup(). Lists are searched by visible text after a manual layout
 * pass, because their rows only exist once a RecyclerView has been measured and laid out.
 */
package com.chicken.egggift.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.checkin2.WealthFragment;
import app.debug.TestActivity;
import app.main.module.ui.setting.UserSettingActivity2;
import app.module.main.ui.notification.NotificationGuideActivity;
import app.module.main.ui.notification.NotificationPermissionActivity;
import app.ui.settings.PermissionActivity;
import app.ui.settings.SettingsActivity;

/**
 * The settings pages. The permission page opens from the wealth page's menu; the others have no
 * caller that runs (SettingsActivity: no menu item has the "settings" code; UserSettingActivity2:
 * only the web bridge WebJsBridge, which has no subclass; NotificationPermissionActivity: showIfNeeded,
 * which nothing calls), so the test opens them as their callers would.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends WithGameServer {

    /** A layout pass (Robolectric runs none while the start command holds the frames). */
    static void layout(View view) {
        // Fixed 1080x1920 EXACTLY specs give every view a definite size, so a RecyclerView can
        // bind and attach its rows. Without this pass the list has no children to search.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View child(RecyclerView list, String text) {
        layout(list);
        // Only attached children are checked, so a row laid out below the 1920-pixel height would
        // not be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (OldCheckinTest.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message carries all of the list's texts to show what was there instead.
        throw new AssertionError(text + " not in " + OldCheckinTest.texts(list));
    }

    @Test
    public void permissionsSettingsUserSettingsAndTheNotificationPrompt() {
        StartProgram start = OldCheckinTest.home();
        WealthFragment page = WealthFragment.newDefaultInstance();
        ((FragmentActivity) start.main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StartProgram.settle();
        StartProgram.tap(child(page.getView().findViewById(R.id.recyclerView), "隐私权限管理"));
        Activity permissions = start.open(PermissionActivity.class);
        layout(permissions.getWindow().getDecorView());
        assertTrue(OldCheckinTest.texts(permissions).contains("管理文件存储授权 手机电话权限 地理位置权限 日历权限"));

        // setup() takes the activity through create, start, resume and visible, so its texts can
        // be read right away.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(start.main, SettingsActivity.class)).setup().get();
        assertTrue(OldCheckinTest.texts(settings).contains("v1.0.0"));

        FragmentActivity userSettings = Robolectric.buildActivity(UserSettingActivity2.class,
                new Intent(start.main, UserSettingActivity2.class)).setup().get();
        StartProgram.settle();
        // The fragment is found by the tag it is added under in UserSettingActivity2.
        View fragment = userSettings.getSupportFragmentManager().findFragmentByTag("userSettingFragment").getView();
        child(fragment.findViewById(R.id.recyclerView), "当前版本");
        // Seven quick taps on the logo open the debug page.
        for (int i = 0; i < 7; i++) {
            // The taps are delivered back to back, so they count as quick taps.
            StartProgram.tap(fragment.findViewById(R.id.iv_logo));
        }
        start.open(TestActivity.class);

        // Notifications are off: the prompt opens the system settings, then the guide to them.
        Shadows.shadowOf((NotificationManager) start.main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity prompt = Robolectric.buildActivity(NotificationPermissionActivity.class,
                new Intent(start.main, NotificationPermissionActivity.class)).setup().get();
        assertTrue(OldCheckinTest.texts(prompt).contains("去开启"));
        StartProgram.tap(prompt.findViewById(R.id.tv_go));
        assertTrue(prompt.isFinishing());
        // The guide does not start within the tap. One second of main looper time lets its delayed
        // start run before it is looked for.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        start.open(NotificationGuideActivity.class);
    }
}
