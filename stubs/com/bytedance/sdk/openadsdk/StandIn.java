package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the CSJ (Pangle) ad SDK: the plumbing its stand-in ads share, which is the GroMore
 * stand-in's (com.bytedance.msdk.StandIn). Results reach the main thread, as the SDK's callbacks
 * do, and an ad that is shown is a plain "AD" placeholder.
 */
final class StandIn {

    private StandIn() {
    }

    /** Runs the task on the main thread, after the work that is running now. */
    static void post(Runnable task) {
        com.bytedance.msdk.StandIn.post(task);
    }

    /** "AD" in white on grey. */
    static TextView placeholder(Context context) {
        return (TextView) com.bytedance.msdk.StandIn.placeholder(context, null);
    }

    /** Runs onShow once on the main thread, soon after the view first reaches a window. */
    static void whenShown(View view, Runnable onShow) {
        com.bytedance.msdk.StandIn.whenShown(view, onShow);
    }
}
