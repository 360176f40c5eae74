package com.chicken.egggift.ads6;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;


/** Each ad event goes to the server's event report (AdReport). */
@RunWith(RobolectricTestRunner.class)
public class AdReportsTest extends WithGameServer {

    @Test
    public void theNewcomerFeedsShowAndClickAreReported() {
        StartProgram start = new StartProgram();
        start.passChecks();
        settle();
        Activity newcomer = ReflectionHelpers.callInstanceMethod(start, "open");
        settle();
        ViewGroup nativeFeed = newcomer.findViewById(R.id.native_feed_ad);
        View ad = find(nativeFeed, "AD");
        ReflectionHelpers.callStaticMethod(StartProgram.class, "tap", ReflectionHelpers.ClassParameter.from(View.class, ad));
        settle();
        List<String> classes = server.reported("eventreport", "className");
        List<String> methods = server.reported("eventreport", "methodName");
        List<String> events = new ArrayList<>();
        for (int i = 0; i < classes.size(); i++) {
            events.add(classes.get(i) + "." + methods.get(i));
        }
        // The splash ad's show and its end, the newcomer feed's shows and the tap on it.
        assertEquals(Arrays.asList("QFQSplashAd.onAdShow", "QFQSplashAd.onAdTimeOver", "QFQFeedAd.onAdShow",
                "QFQFeedAd.onAdShow", "QFQFeedAd.onAdClicked"), events);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void settle() {
        ReflectionHelpers.callStaticMethod(StartProgram.class, "settle");
    }
}
