/*
 * Checks the settings tab on a tall screen, so every item is laid out. The version row must show
 * V1.0.0. Each listed item's tap must start its page, matched by class name in the log that
 * started() builds. The version row opens the debug web page only on the seventh quick tap.
 * started drains the start queue on every call, so each check sees only what the latest taps
 * started.
 */
package com.chicken.egggift.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import cn.evrizo.z_common.ui.setting.UserSettingFragment;

/** The "我的" tab: the settings list and what each item opens. */
/** A tall screen shows the whole list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SettingsTest extends WithGameServer {

    /** What the program started since the last call, each with its extras. */
    private static String started() {
        // Each start adds its class name and then the values of its extras, space-separated, so a
        // path carried in an extra can be matched.
        StringBuilder all = new StringBuilder();
        for (Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            all.append(next.getComponent().getClassName()).append(' ');
            // Intents with no extras add only the class name.
            if (next.getExtras() != null) {
                for (String key : next.getExtras().keySet()) {
                    all.append(next.getExtras().get(key)).append(' ');
                }
            }
        }
        return all.toString();
    }

    @Test
    public void settingsTabOpensEachPageAndSevenQuickTapsOnTheVersionOpenTheDebugPage() {
        StartProgram start = new StartProgram().run();
        Fragment mine = Home.tab(start.main, "我的");
        assertTrue(mine instanceof UserSettingFragment);
        String shown = StartProgram.texts(mine.getView());
        System.out.println("== settings:" + shown);
        assertTrue(shown, shown.contains("[当前版本] [V1.0.0]"));
        // Drains the launch's starts so the first page check sees only its own tap.
        started();
        // Each row pairs a shown title with part of the class name its tap must start; the last
        // row matches the simple class name alone.
        String[][] pages = {
                {"联系客服", "ad.rewardvideo.WebViewActivity"},
                {"隐私权限管理", "app.ui.settings.PermissionActivity"},
                {"隐私政策", "com.sdk.app.ad.rewardvideo.WebPageActivity"},
                {"用户协议", "com.sdk.app.ad.rewardvideo.WebPageActivity"},
                {"青少年模式", "TeenagersOpenStatusActivity"}};
        for (String[] page : pages) {
            Home.tapText(start.main, page[0]);
            String opened = started();
            // The check uses contains, because extras follow the class name in the log.
            assertTrue(page[0] + " -> " + opened, opened.contains(page[1]));
        }
        // Six quick taps don't open the debug page; the seventh does.
        for (int i = 0; i < 6; i++) {
            // No program time passes between these taps, which keeps them quick.
            Home.tapText(start.main, "当前版本");
        }
        // This call also drains the six taps' starts, so the check after the seventh tap sees only
        // its own.
        assertFalse(started().contains("page/help/debug"));
        Home.tapText(start.main, "当前版本");
        String debug = started();
        // The debug page opens in the same web page activity as the support item, with its path in
        // the extras.
        assertTrue(debug, debug.contains("ad.rewardvideo.WebViewActivity") && debug.contains("page/help/debug"));
    }
}
