package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the TopOn (AnyThink) ad SDK: the plumbing its stand-in ads share. Results reach
 * the main thread, as the SDK's callbacks do, an ad that is shown is a plain "AD" placeholder,
 * and each ad gets its own show id.
 */
public final class StandIn {
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private StandIn() {
    }

    /** Runs the task on the main thread, after the work that is running now. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** "AD" in white on grey. */
    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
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

    /** The facts of a new placeholder ad for the placement: the placement and a running number. */
    public static ATAdInfo adInfo(String placementId) {
        return new ATAdInfo(placementId, placementId + "-" + SEQUENCE.incrementAndGet());
    }
}
