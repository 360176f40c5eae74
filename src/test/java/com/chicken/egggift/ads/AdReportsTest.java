/*
 * Checks that ad events of the splash and the newcomer feed reach the server's eventreport
 * endpoint. It taps the feed ad, then polls what the server recorded. Each report's class and
 * method names are paired by index and sorted, so the check doesn't depend on the order in which
 * the reports arrive.
 */
package com.chicken.egggift.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Each ad event goes to the server's event report (AdReport). */
@RunWith(RobolectricTestRunner.class)
public class AdReportsTest extends WithGameServer {

    @Test
    public void theNewcomerFeedsShowAndClickAreReported() {
        StartProgram start = new StartProgram();
        start.passChecks();
        StartProgram.settle();
        Activity newcomer = start.open(NewComerActivity.class);
        StartProgram.settle();
        ViewGroup nativeFeed = newcomer.findViewById(R.id.native_feed_ad);
        View ad = StartProgram.text(nativeFeed, "AD");
        // The tap is what produces the onAdClicked report; the two shows come from the feed
        // itself.
        StartProgram.tap(ad);
        // Each event is a request of its own, so the server may get them in any order.
        List<String> events = new ArrayList<>();
        // await repeats the check until it returns true; the list is cleared on each pass because
        // every pass rebuilds it from all the reports so far.
        StartProgram.await("five reports", () -> {
            events.clear();
            List<String> classes = server.reported("eventreport", "className");
            List<String> methods = server.reported("eventreport", "methodName");
            // The two lists are read separately and joined by index, so this relies on the server
            // keeping both in the same report order and at the same length.
            for (int i = 0; i < classes.size(); i++) {
                events.add(classes.get(i) + "." + methods.get(i));
            }
            // Using >= lets the wait end as soon as five are in; any extra report would then make
            // the equality check below fail.
            return events.size() >= 5;
        });
        Collections.sort(events);
        // The splash ad's show and its end, the newcomer feed's shows and the tap on it.
        assertEquals(Arrays.asList("QFQFeedAd.onAdClicked", "QFQFeedAd.onAdShow", "QFQFeedAd.onAdShow",
                "QFQSplashAd.onAdShow", "QFQSplashAd.onAdTimeOver"), events);
    }
}
