/*
 * Adds the wealth page to the home and checks that its coin count follows the server: 0 at first,
 * then 200 after one check-in made through the checkin2 popup. After that, fifteen taps on the
 * coin icon open the debug page, and tapping its app info copies the package name to the
 * clipboard. The WebHelper singleton is read directly, to show that the model and the page agree.
 */
package com.chicken.egggift.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.checkin2.CheckinActivity;
import app.checkin2.WealthFragment;
import app.debug.TestActivity;
import app.popup.reward.RewardResultActivity;
import app.user.WebHelper;

/**
 * UserCoinViewModel (user/WebHelper) holds the account's coins and cash from the server; the wealth
 * page (WealthFragment, which nothing in the first commit adds to a screen: the test adds it to the
 * home) observes them, and fifteen quick taps on its coin open the debug page, whose values copy to
 * the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
public class WealthTest extends WithGameServer {

    @Test
    public void thePageShowsTheServersCoinsAndFifteenTapsOpenTheDebugPage() {
        StartProgram start = OldCheckinTest.home();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The page is added over the home's content with commitNow, so its view exists before
        // settle and the first read.
        WealthFragment page = WealthFragment.newDefaultInstance();
        ((FragmentActivity) start.main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        StartProgram.settle();
        // Before any claim the account shows 0 coins.
        assertEquals("0", text(page, R.id.totalBeanTv));

        // A check-in earns 200 coins; back on the page the model fetches them and the page shows them.
        CheckinActivity.start2(start.main, 20001);
        Activity checkin = start.open(CheckinActivity.class);
        StartProgram.settle();
        StartProgram.tap(checkin.findViewById(R.id.btn_normal));
        StartProgram.settle();
        start.open(RewardResultActivity.class).finish();
        checkin.finish();
        // onResume is called by hand to play the page coming back to the front, which is what
        // makes the model fetch the coins again.
        page.onResume();
        StartProgram.settle();
        assertEquals(200, WebHelper.getInstance().getCoin());
        // 0 at the start plus one check-in's 200 gives 200, in the model and in the text alike.
        assertEquals("200", text(page, R.id.totalBeanTv));

        // The taps are delivered with no delay between them, so all fifteen count as quick.
        for (int i = 0; i < 15; i++) {
            StartProgram.tap(page.getView().findViewById(R.id.coin_iv));
        }
        Activity debug = start.open(TestActivity.class);
        StartProgram.tap(debug.findViewById(R.id.tv_app_info));
        ClipboardManager clipboard = (ClipboardManager) debug.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied app info contains a line with the package name.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("packageName: com.chicken.egggift"));
    }

    /**
     * Reads a TextView on the page's view by id. It fails with a NullPointerException if the page
     * has no view or no such id.
     */
    private static String text(WealthFragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }
}
