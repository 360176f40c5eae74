/*
 * Exercises the red-packet group tab, which appears once the server assigns the tab A/B test group
 * tab1 before the program starts. The test checks the five home tabs and opens the group tab,
 * which starts the saving-pot screen by itself. It claims the pot once. It then calls share on the
 * page's DRQFQ object twice to open the share board: first it copies the link and shares, then it
 * shares alone, and the board closes both times.
 */
package com.chicken.egggift.home;

import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import abtest.AbTestKeys;
import app.redpacket.bridge.RedPacketJsBridge;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

/** In the tab test's first group the home gets the red-packet group tab, whose saving pot opens once a day. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupTest extends WithGameServer {

    /**
     * This runs once before the class's tests, so the group is assigned before any program start
     * asks for it.
     */
    @BeforeClass
    public static void configureServer() {
        server.assignAbTest(AbTestKeys.TAB, "tab1");
    }

    @Test
    public void redPacketGroupTabShowsTheGroupAndOpensTheSavingPot() {
        StartProgram start = new StartProgram().run();
        String home = StartProgram.texts(start.main.getWindow().getDecorView());
        System.out.println("== home:" + home);
        // All five tab titles must appear in this order as bracketed texts.
        assertTrue(home, home.contains("[养鸡] [红包群] [农场] [养殖指南] [我的]"));
        Fragment group = Home.tab(start.main, "红包群");
        assertTrue(group instanceof RPGParentFragment);
        String shown = StartProgram.texts(group.getView());
        System.out.println("== group:" + shown);
        // The pot can be claimed today: the group opens it by itself, once a day.
        assertTrue(shown, shown.contains("[存钱罐] [今日可领]"));
        // The group started the pot screen itself, and open picks up that start.
        MoneyBoxActivity pot = Home.open(MoneyBoxActivity.class);
        StartProgram.settle();
        shown = StartProgram.texts(pot.getWindow().getDecorView());
        System.out.println("== pot:" + shown);
        // Before the claim the pot shows 500 with a claimable state.
        assertTrue(shown, shown.startsWith(" [500]") && shown.contains("[红包可领]"));
        StartProgram.tap(pot.findViewById(R.id.get_redpacket_pnl));
        StartProgram.settle();
        shown = StartProgram.texts(pot.getWindow().getDecorView());
        System.out.println("== pot after claim:" + shown);
        assertTrue(shown, shown.startsWith(" [0]") && shown.contains("[明天可领] [距离下次可领还有]"));
        pot.finish();

        // The group's page asks for the share board through its JS object; copying the link puts the invitation on
        // the clipboard, and sharing to WeChat hands the board's picture to the WeChat OpenSDK (no WeChat here).
        RedPacketGroupWebViewFragment web = (RedPacketGroupWebViewFragment) group.getChildFragmentManager().findFragmentByTag("rpgFragment");
        // The JS object is taken from the system WebView child of the fragment's web view; the
        // last such child wins.
        RedPacketJsBridge drqfq = null;
        for (int i = 0; i < web.getWebView().getChildCount(); i++) {
            if (web.getWebView().getChildAt(i) instanceof WebView) {
                drqfq = (RedPacketJsBridge) Shadows.shadowOf((WebView) web.getWebView().getChildAt(i)).getJavascriptInterface("DRQFQ");
            }
        }
        drqfq.share("board", "红包群", "来领红包", "http://127.0.0.1/share", "", "", "");
        ShareBoardActivity board = Home.open(ShareBoardActivity.class);
        // Copy link is tapped before the share button, and the clipboard check below shows that
        // the two taps together copy the invitation.
        StartProgram.tap(board.findViewById(R.id.share_copylink_pnl));
        StartProgram.tap(board.findViewById(R.id.share_btn));
        ClipboardManager clipboard = (ClipboardManager) board.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
        assertTrue(copied, copied.startsWith("在吗，快来领取我发的红包吧") && copied.contains("http://127.0.0.1/share"));
        assertTrue(board.isFinishing());

        // A second board shares without copy link and must still close.
        drqfq.share("board", "红包群", "来领红包", "http://127.0.0.1/share", "", "", "");
        board = Home.open(ShareBoardActivity.class);
        StartProgram.tap(board.findViewById(R.id.share_btn));
        assertTrue(board.isFinishing());
    }
}
