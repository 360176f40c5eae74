/*
 * Wraps a StartProgram after the first start, holding the launcher and the game's RaiseFragment,
 * which is found by a depth-first search through nested fragment managers. Screens are reached
 * with open, which waits for the recorded start and pauses the home once. back destroys the
 * finished screen and resumes the home. pass moves main-looper time in 100 ms steps with short
 * real sleeps, so server answers on other threads can land between steps. Helpers read list rows,
 * queued starts, toasts and private fields.
 */
package com.chicken.egggift.game;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.chicken.egggift.StartProgram;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.fragment.RaiseFragment;
import cn.evrizo.raise_chicken_lib.guide.ChickenGuideActivity;
import cn.evrizo.raise_chicken_lib.guide.GetFeedGuideActivity;

/**
 * The chicken game as a user meets it after the first start: the home tabs with the game, and the
 * screens the game opens over it. Robolectric only records started activities and moves no
 * lifecycle by itself; here the launcher pauses while a screen stands over it and resumes when the
 * screen has closed, and a closed screen is destroyed, as on a device.
 */
public final class Game {

    final StartProgram start;
    final Activity main;
    /**
     * Found once at construction, so a RaiseFragment added later is not seen; if none exists yet
     * it stays null.
     */
    final RaiseFragment raise;

    private Game(StartProgram start) {
        this.start = start;
        this.main = start.main;
        this.raise = find(((FragmentActivity) main).getSupportFragmentManager().getFragments());
    }

    /** The first start up to the home tabs; the newcomer screen that stood over them is closed. */
    static Game afterFirstStart() {
        return afterFirstStart(false);
    }

    /** As afterFirstStart; guideSeen: the first-run guide was seen before (its flag is stored). */
    static Game afterFirstStart(boolean guideSeen) {
        // run must come before the guide flag is stored and before back. The flag is written only
        // after the first start, and back then closes the newcomer screen.
        Game game = new Game(new StartProgram().run());
        if (guideSeen) {
            com.tencent.mmkv.MMKV.defaultMMKV().encode("guide_key", true);
        }
        game.back();
        return game;
    }

    /**
     * Walks the first-run guide as the user does: its first page, the feed guide, the first
     * feeding and its result; the guide then points at the feed button.
     */
    Game throughGuide() {
        // The order follows the guide itself: each screen is opened only after the previous one
        // closed and the home came back, because open waits for that exact class.
        Activity guide = open(ChickenGuideActivity.class);
        pass(1000);
        StartProgram.tap(guide.findViewById(com.chicken.egggift.R.id.iv_btn));
        pass(1000);
        back();
        Activity feedGuide = open(GetFeedGuideActivity.class);
        StartProgram.tap(feedGuide.findViewById(com.chicken.egggift.R.id.iv_btn));
        back();
        // Three seconds let the first feeding run before its result screen is started.
        pass(3000);
        Activity feedSuccess = open(FeedSuccessActivityDialog.class);
        StartProgram.tap(feedSuccess.findViewById(com.chicken.egggift.R.id.iv_ok));
        back();
        return this;
    }

    /** A finger's press and release on a view that acts on its touches. */
    static void touch(android.view.View view) {
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        // Both events use t as the down time, the up event is stamped 50 ms later, and both sit at
        // point (1, 1) with no meta state, so the view sees one short press.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        StartProgram.settle();
    }

    /** Waits until the program has started a screen of that class and opens it over the paused home. */
    <T extends Activity> T open(Class<T> type) {
        StartProgram.started(type);
        // The pause is made only when the home isn't paused already, so a screen opened over
        // another screen doesn't pause the home twice.
        if (!StartProgram.paused(main)) {
            instrumentation().callActivityOnPause(main);
        }
        return start.open(type);
    }

    /** The item view at that position of a screen's list. */
    static android.view.View row(Activity activity, int list, int position) {
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(list);
        // findViewHolderForAdapterPosition returns null for a row that isn't laid out, so asking
        // for such a row throws NullPointerException here.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen the program started, not yet opened. */
    static Intent peek() {
        // Idling first runs posted work, so starts the main thread queued are recorded before the
        // peek.
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Takes the screens started and not opened, by simple name (what the home queued meanwhile). */
    static java.util.List<String> drain() {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Intent next = peek(); next != null; next = peek()) {
            // peek only looks, so this call removes the same intent from the queue. The simple
            // name is taken after the last dot, turning a.b.RemitActivity into RemitActivity.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            String name = next.getComponent().getClassName();
            names.add(name.substring(name.lastIndexOf('.') + 1));
        }
        return names;
    }

    /** After a screen finished itself: it is destroyed and the home comes back. */
    void back() {
        start.back();
    }

    /** Lets time pass on the main thread, in steps, with the server's answers arriving between. */
    public static void pass(long millis) {
        // For example, pass(6000) makes 60 steps of 100 ms looper time and sleeps 20 ms in each,
        // about 1.2 s of real time for the server to answer. An interrupt is restored, not
        // swallowed.
        for (long t = 0; t < millis; t += 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        StartProgram.settle();
    }

    String home() {
        return StartProgram.texts(main);
    }

    /** The text of the last toast shown (ToastUtils shows its own view). */
    public static String toast() {
        // Returns null when no toast was shown. A toast without its own view gives its plain text.
        // For a custom view, the texts format wraps each text in " [" and "]", and only the outer
        // pair is stripped, so " [Saved]" becomes "Saved".
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return StartProgram.texts(toast.getView()).replaceAll("^ \\[|\\]$", "");
    }

    static <T> T field(Object o, String name) {
        // Reads a private field by reflection; T is inferred from the assignment, so a wrong
        // target type fails with ClassCastException at the caller.
        return ReflectionHelpers.getField(o, name);
    }

    private static Instrumentation instrumentation() {
        return InstrumentationRegistry.getInstrumentation();
    }

    private static RaiseFragment find(List<Fragment> list) {
        // The search goes depth-first: a fragment's children are searched before its next sibling,
        // and the first RaiseFragment found wins.
        for (Fragment f : list) {
            if (f instanceof RaiseFragment) {
                return (RaiseFragment) f;
            }
            RaiseFragment r = find(f.getChildFragmentManager().getFragments());
            if (r != null) {
                return r;
            }
        }
        return null;
    }
}
