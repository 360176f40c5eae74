/*
 * Opens each ad screen that the AdHelper facade can start, one after another on the main activity,
 * and records each screen's class and visible texts. After each call, open settles the looper and
 * takes the next started activity of the expected class, so calls and opens must match one to one
 * and in order. Activities the game started on its own during start-up are drained first so they
 * are not mistaken for ad screens.
 */
package com.chicken.egggift.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ad.rewardvideo.PopWindowActivity;
import ad.rewardvideo.RedPopWindowActivity;
import ad.rewardvideo.popwindow.PackRewardPopActivity;
import ad.rewardvideo.popwindow.TakePopActivity;
import ads.loader.AdHelper;
import com.sdk.app.ad.rewardvideo.dialog.AdDialogActivity;
import com.sdk.app.ad.rewardvideo.dialog.PullVideo1DialogActivity;
import com.sdk.app.ad.rewardvideo.dialog.PullVideo2DialogActivity;
import java.util.Arrays;

/** The ad screens the ad facade opens: the popups of each popWindowType, the video dialogs, the interaction host, the pop ad. */
@RunWith(RobolectricTestRunner.class)
public class AdScreensTest extends WithGameServer {

    /**
     * One popup JSON serves all five types; the expected lines show which fields each type
     * displays: types 0 and 1 show the title and the top button, types 2 and 3 show text1 to
     * text3, and type 4 shows only text1 and text2.
     */
    private static final String POPUP = "{\"title\":\"恭喜获得\",\"text1\":\"100金币\",\"text2\":\"再领一次\",\"text3\":\"明天再来\","
            + "\"adCode\":\"pop_feed\",\"topButtonInfo\":{\"text\":\"看视频翻倍\",\"able\":0,\"isVideo\":1,\"data\":\"double\"},"
            + "\"closeButton\":{\"visible\":1,\"time\":3,\"data\":\"close\"}}";

    @Test
    public void theFacadeOpensEachAdScreenAndItPlaysThrough() {
        StartProgram start = new StartProgram();
        start.run();
        Activity main = start.main;
        // getNextStartedActivity removes the intent it returns, so the empty loop drains the queue
        // until it returns null.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the game opened on its own is not looked at here
        }
        List<String> log = new ArrayList<>();
        // Indexed by popWindowType, so types 2 and 3 both expect PackRewardPopActivity.
        List<Class<? extends Activity>> popups = Arrays.asList(PopWindowActivity.class, RedPopWindowActivity.class,
                PackRewardPopActivity.class, PackRewardPopActivity.class, TakePopActivity.class);
        for (int type = 0; type <= 4; type++) {
            // The listener is null, so nothing here reacts to the popup's buttons; only what each
            // popup shows is checked.
            AdHelper.showPopWindow(main, "pop" + type, type, POPUP, null);
            Activity popup = open(start, popups.get(type));
            log.add(type + " " + popup.getClass().getSimpleName() + StartProgram.texts(popup));
        }

        // The pre-video dialog opens first; in the expected order, the reward result is logged
        // after the dialog's class name.
        AdHelper.loadVideoWithPreDesc(main, 4, "chicken_getfoddernow_reward", "看视频领", 100, "金币",
                (success, message) -> log.add("coin dialog reward " + success));
        log.add(open(start, PullVideo1DialogActivity.class).getClass().getSimpleName());
        AdHelper.loadVideoWithTwoLines(main, 4, "chicken_getfoddernow_reward", "神秘礼包", "看视频打开",
                (success, message) -> log.add("gift dialog reward " + success));
        log.add(open(start, PullVideo2DialogActivity.class).getClass().getSimpleName());

        // The full-screen interaction plays in its own host, which closes when the ad does.
        AdHelper.loadInteractionAdWithListener(main, 1, "chicken_interaction", true, null);
        Activity host = open(start, AdDialogActivity.class);
        // isFinishing is true after the settle in open, so the host closed itself when the ad
        // ended, without any tap from the test.
        log.add(host.getClass().getSimpleName() + " closed " + host.isFinishing());

        assertEquals(String.join("\n",
                "0 PopWindowActivity [恭喜获得] [看视频翻倍] [AD]",
                "1 RedPopWindowActivity [恭喜获得] [看视频翻倍] [AD]",
                "2 PackRewardPopActivity [AD] [看视频翻倍] [100金币] [再领一次] [明天再来]",
                "3 PackRewardPopActivity [AD] [看视频翻倍] [100金币] [再领一次] [明天再来]",
                "4 TakePopActivity [AD] [看视频翻倍] [100金币] [再领一次]",
                "PullVideo1DialogActivity", "coin dialog reward true",
                "PullVideo2DialogActivity", "gift dialog reward true",
                "AdDialogActivity closed true"), String.join("\n", log));
    }

    /** Opens the ad screen of that class once the ad has loaded. */
    static <T extends Activity> T open(StartProgram start, Class<T> type) {
        // The first settle lets the load start the screen, start.open takes it as the given class,
        // and the second settle lets it fill its ad before the caller reads its texts.
        StartProgram.settle();
        T next = start.open(type);
        StartProgram.settle();
        return next;
    }
}
