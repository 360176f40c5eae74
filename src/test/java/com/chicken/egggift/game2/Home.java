package com.chicken.egggift.game2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chicken.egggift.StartProgram;

/** Finds what a user sees on a screen and taps it. */
final class Home {

    private Home() {
    }

    /** The first visible text view whose text is the given text, or null. */
    static TextView text(View root, String shown) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && shown.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text (or the nearest parent that takes taps) shown on the activity. */
    static void tapText(Activity activity, String shown) {
        View view = text(activity.getWindow().getDecorView(), shown);
        if (view == null) {
            throw new AssertionError("not shown: " + shown + " in" + texts(activity.getWindow().getDecorView()));
        }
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
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.isResumed() && !fragment.isHidden()) {
                last = fragment;
            }
        }
        return last;
    }

    /** Opens the last activity of this class that the program started (others started meanwhile are left). */
    static <T extends Activity> T open(Class<T> type) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.content.Intent found = null;
        for (android.content.Intent next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getNextStartedActivity(); next != null; next = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found = next;
            }
        }
        if (found == null) {
            throw new AssertionError("not started: " + type.getSimpleName());
        }
        T activity = org.robolectric.Robolectric.buildActivity(type, found).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        System.out.println("== " + type.getSimpleName() + ":" + texts(activity.getWindow().getDecorView()));
        return activity;
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        StartProgram.texts(view, out);
        return out.toString();
    }
}
