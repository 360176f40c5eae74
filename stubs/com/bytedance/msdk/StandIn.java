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

    /** The id of one request for an ad unit: the unit id and a running number. */
    public static String requestId(String adUnitId) {
        return adUnitId + "-" + SEQUENCE.incrementAndGet();
    }
}
