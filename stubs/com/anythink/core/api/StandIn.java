package com.anythink.core.api;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the TopOn (AnyThink) ad SDK: the plumbing its stand-in ads share, which is the
 * GroMore stand-in's (com.bytedance.msdk.StandIn) but for the ad facts. Results reach
 * the main thread, as the SDK's callbacks do, an ad that is shown is a plain "AD" placeholder,
 * and each ad gets its own show id.
 */
public final class StandIn {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private StandIn() {
    }

    /** Runs the task on the main thread, after the work that is running now. */
    public static void post(Runnable task) {
        com.bytedance.msdk.StandIn.post(task);
    }

    /** "AD" in white on grey. */
    public static TextView placeholder(Context context) {
        return (TextView) com.bytedance.msdk.StandIn.placeholder(context, null);
    }

    /** Runs onShow once on the main thread, soon after the view first reaches a window. */
    public static void whenShown(View view, Runnable onShow) {
        com.bytedance.msdk.StandIn.whenShown(view, onShow);
    }

    /** The facts of a new placeholder ad for the placement: the placement and a running number. */
    public static ATAdInfo adInfo(String placementId) {
        return new ATAdInfo(placementId, placementId + "-" + SEQUENCE.incrementAndGet());
    }
}
