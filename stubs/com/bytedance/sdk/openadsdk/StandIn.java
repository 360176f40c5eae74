package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the CSJ (Pangle) ad SDK: the plumbing its stand-in ads share. Results reach the
 * main thread, as the SDK's callbacks do, and an ad that is shown is a plain "AD" placeholder.
 */
final class StandIn {

    private StandIn() {
    }

    /** Runs the task on the main thread, after the work that is running now. */
    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** "AD" in white on grey. */
    static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        return view;
    }

    /** Runs onShow once on the main thread, soon after the view first reaches a window. */
    static void whenShown(View view, final Runnable onShow) {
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
}
