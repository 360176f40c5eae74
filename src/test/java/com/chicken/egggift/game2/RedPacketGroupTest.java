package com.chicken.egggift.game2;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import abtest.AbTestKeys;
import app.user.EventTracker;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;
import gameserver.GameServer;

/** In the tab test's first group the home gets the red-packet group tab, whose saving pot opens once a day. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupTest {

    private static GameServer server;

    @BeforeClass
    public static void startServer() {
        server = GameServer.start();
        EventTracker.setServerUrl(server.getBaseUrl());
        server.assignAbTest(AbTestKeys.TAB, "tab1");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void redPacketGroupTabShowsTheGroupAndOpensTheSavingPot() {
        StartProgram start = new StartProgram().run();
        String home = Home.texts(start.main.getWindow().getDecorView());
        System.out.println("== home:" + home);
        assertTrue(home, home.contains("[养鸡] [红包群] [农场] [养殖指南] [我的]"));
        Fragment group = Home.tab(start.main, "红包群");
        assertTrue(group instanceof RPGParentFragment);
        String shown = Home.texts(group.getView());
        System.out.println("== group:" + shown);
        // The pot can be claimed today: the group opens it by itself, once a day.
        assertTrue(shown, shown.contains("[存钱罐] [今日可领]"));
        MoneyBoxActivity pot = Home.open(MoneyBoxActivity.class);
        StartProgram.settle();
        shown = Home.texts(pot.getWindow().getDecorView());
        System.out.println("== pot:" + shown);
        assertTrue(shown, shown.startsWith(" [500]") && shown.contains("[红包可领]"));
        StartProgram.tap(pot.findViewById(R.id.get_redpacket_pnl));
        StartProgram.settle();
        shown = Home.texts(pot.getWindow().getDecorView());
        System.out.println("== pot after claim:" + shown);
        assertTrue(shown, shown.startsWith(" [0]") && shown.contains("[明天可领] [距离下次可领还有]"));
    }
}
