/*
 * Static helpers the home tests share, all built on StartProgram's text search, taps and settling.
 * tapText finds a shown text and climbs to a tappable parent. tab taps a home tab and picks the
 * visible fragment. open drains the started-activity queue and builds the last matching activity.
 * today gives the midnight day key, and commitRecord fills in and submits a day's figures. Because
 * open consumes every queued start, checks on other started activities must come before it.
 */
package com.chicken.egggift.home;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.TimeUtils;
import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;

/** Finds what a user sees on a screen and taps it; the farm records' steps. */
final class Home {

    /**
     * There are no instances; the class holds only static helpers.
     */
    private Home() {
    }

    /** Taps the text (or the nearest parent that takes taps) shown on the activity. */
    static void tapText(Activity activity, String shown) {
        View view = StartProgram.text(activity.getWindow().getDecorView(), shown);
        if (view == null) {
            // The failure message lists every shown text, so it shows what was on screen instead.
            throw new AssertionError("not shown: " + shown + " in" + StartProgram.texts(activity));
        }
        // Climbs until a view has a click listener or its parent is no longer a View; if none has
        // a listener, the topmost view is tapped.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        StartProgram.tap(view);
    }

    /** Taps the home tab with this title and returns the fragment it shows. */
    static Fragment tab(Activity main, String title) {
        tapText(main, title);
        StartProgram.settle();
        Fragment last = null;
        // The last fragment that is visible, resumed and not hidden wins; the result is null if
        // none qualifies.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.isResumed() && !fragment.isHidden()) {
                last = fragment;
            }
        }
        return last;
    }

    /**
     * Waits until the program has started an activity of this class and opens the last one started (others
     * started meanwhile are dropped).
     */
    static <T extends Activity> T open(Class<T> type) {
        StartProgram.started(type);
        android.content.Intent found = null;
        for (android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity(); next != null; next = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            // Intents without a component are skipped, and a later match replaces an earlier one.
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        if (found == null) {
            throw new AssertionError("not started: " + type.getSimpleName());
        }
        // Building from the found intent passes its extras to the activity; setup takes it through
        // create, start and resume.
        T activity = org.robolectric.Robolectric.buildActivity(type, found).setup().get();
        // Idling the main looper runs the new activity's posted work before its texts are printed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println("== " + type.getSimpleName() + ":" + StartProgram.texts(activity));
        return activity;
    }

    /** Today at midnight, as the farm records date their days. */
    static long today() {
        // Formatting now as yyyy/MM/dd and parsing it back drops the time of day, which gives
        // local midnight.
        return TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"), "yyyy/MM/dd");
    }

    /** Types a day's figures into the record screen and commits them. */
    static void commitRecord(Activity record, String alive, String feed, String eggs, String dead) {
        ((EditText) record.findViewById(R.id.et_alive_count)).setText(alive);
        ((EditText) record.findViewById(R.id.et_loss)).setText(feed);
        ((EditText) record.findViewById(R.id.et_egg)).setText(eggs);
        ((EditText) record.findViewById(R.id.et_died)).setText(dead);
        // Settling runs the commit's work, so the database and screen are updated by the time this
        // returns.
        StartProgram.tap(record.findViewById(R.id.tv_commit));
        StartProgram.settle();
    }
}
