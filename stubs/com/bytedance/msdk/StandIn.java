package com.bytedance.msdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the plumbing its stand-in ads
 * share. Results reach the main thread, as the SDK's callbacks do, and an ad that is shown is a
 * plain "AD" placeholder view.
 */
public final class StandIn {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    /**
     * Test switch, off by default and set only by a test's own call: the next reward video that any
     * stand-in SDK plays is closed by the user before its reward (shown, skipped, closed; no reward,
     * verify or complete callback). It turns itself off with that play.
     */
    public static volatile boolean closeNextRewardVideoEarly;

    private StandIn() {
    }

    /** Runs the task on the main thread, after the work that is running now. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** "AD" in white on grey. A tap runs onClick when one is given. */
    public static View placeholder(Context context, final Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        if (onClick != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClick.run();
                }
            });
        }
        return view;
    }

    /** Runs onShow once on the main thread, soon after the view first reaches a window. */
    public static void whenShown(View view, final Runnable onShow) {
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(onShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Whether this reward-video play is the one the user closes early; the switch turns off. */
    public static boolean closedEarly() {
        boolean early = closeNextRewardVideoEarly;
        closeNextRewardVideoEarly = false;
        return early;
    }

    /** The id of one request for an ad unit: the unit id and a running number. */
    public static String requestId(String adUnitId) {
        return adUnitId + "-" + SEQUENCE.incrementAndGet();
    }
}
