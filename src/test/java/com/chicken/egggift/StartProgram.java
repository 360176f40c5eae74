/*
 * Drives the real program under Robolectric the way a first-time user would. Each step waits until
 * the program has started the next screen or shown the next dialog, opens it from the queued
 * intent, types and taps, then lets the main looper and the network threads run until answers
 * arrive. The steps share the launcher, the splash and the splash callback's reports, so they must
 * run in the order launch, consent, realName, enterTeenagerMode, toHome. Tests use an instance for
 * these steps and the static helpers for waiting, tapping and reading screen texts; the start test
 * also prints every screen it passes.
 */
package com.chicken.egggift;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.sdkutil.BridgeCallback;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.user.EventTracker;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import gameserver.GameServer;

/**
 * The start command (README "Start"): the program under Robolectric from its Application through the
 * launcher, splash, privacy consent, the anti-addiction and teenager-mode checks and the splash ad to the
 * home tabs, printing what each screen shows. The user's taps are played as a first-time user would make
 * them. Run it with: mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    /** A name and a well-formed ID card number for the real-name check. */
    public static final String NAME = "张三";
    /**
     * Eighteen characters ending in the check character X; the birth date sits in characters 7 to
     * 14, which StartFlowTest changes to get a malformed number.
     */
    public static final String ID_CARD = "11010519491231002X";
    /**
     * Typed twice, once as the password and once as its confirmation.
     */
    public static final String TEEN_PASSWORD = "1234";

    @Test
    public void start() {
        // GameServer answers the program's requests and the event tracker is pointed at it; it is
        // stopped in finally so a failing walk doesn't leave it running.
        GameServer server = GameServer.start();
        try {
            EventTracker.setServerUrl(server.getBaseUrl());
            new StartProgram(true).run();
        } finally {
            server.stop();
        }
    }

    /**
     * When false, show prints nothing, so tests run silently.
     */
    final boolean print;
    /**
     * The launcher activity, which ends up showing the home after toHome.
     */
    public Activity main;
    public Activity splash;
    /** What the splash manager reported: the ad's channel once shown, then the splash result. */
    String splashAdChannel;
    /**
     * Stays null until the splash manager calls onStateChanged.
     */
    Integer splashResult;

    public StartProgram() {
        this(false);
    }

    StartProgram(boolean print) {
        this.print = print;
    }

    /** Walks the whole first start; main then shows the home tabs. */
    public StartProgram run() {
        passChecks();
        toHome();
        return this;
    }

    /** The first start up to the splash ad: consent, a valid ID card and teenager mode entered. */
    public void passChecks() {
        // Each step waits for the screen or dialog the previous one brings up, so the order can't
        // change.
        launch();
        consent();
        realName(NAME, ID_CARD);
        enterTeenagerMode(TEEN_PASSWORD, TEEN_PASSWORD);
    }

    /** The launcher opens the splash, which asks for privacy consent first. */
    public Activity launch() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // Robolectric keeps no task list: the launcher's task is the one a device would report.
        Shadows.shadowOf(am).setAppTasks(Collections.singletonList(ShadowAppTask.newInstance()));
        // Robolectric runs an animation's frames to its end in one idle; here time moves only as the user acts,
        // so the splash's 15-second loading bar doesn't run out while the checks are answered.
        ShadowChoreographer.setPaused(true);
        show("Application " + RuntimeEnvironment.getApplication().getClass().getName(), null);
        main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup().get();
        show("launcher", main);
        // The launcher starts the splash, and open waits for that start before opening it.
        splash = open(CustomSplashActivity.class);
        // Robolectric marks no window visible; on a device the splash's is, and its ad checks that.
        ReflectionHelpers.callInstanceMethod(splash.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Registered before consent, so every report from the rest of the start reaches these
        // fields.
        SplashManager.getInstance().addCallback(new BridgeCallback() {
            @Override
            public void onReport(String code, String channelCode, String channelName) {
                // StartFlowTest checks this stays null until the checks have passed.
                splashAdChannel = channelCode;
                if (print) {
                    System.out.println("== splash ad shown: " + code + " from " + channelCode + " " + channelName);
                }
            }

            @Override
            public void onStateChanged(int result) {
                splashResult = result;
                if (print) {
                    System.out.println("== splash result: " + result);
                }
            }
        });
        return splash;
    }

    /** Agrees on the privacy screen; the splash goes on with the SDK start and login. */
    public void consent() {
        Activity privacy = open(PrivacyActivity.class);
        // tv_positive is the agree button: the privacy screen then sets RESULT_OK and finishes.
        tap(privacy.findViewById(R.id.tv_positive));
        Intent privacyIntent = privacy.getIntent();
        // Robolectric doesn't route the result back, so the splash is given it by hand, with the
        // privacy screen's own intent and result code.
        Shadows.shadowOf(splash).receiveResult(privacyIntent, Shadows.shadowOf(privacy).getResultCode(), null);
        // The answers to the SDK start and login come on the network threads, so settle gives them
        // time before the next dialog is looked up.
        settle();
        show("splash after consent", splash);
    }

    /** Fills and confirms the anti-addiction dialog; returns it. */
    public DialogFragment realName(String name, String idCard) {
        // A dialog that isn't shown yet is null, and the field lookups below then throw.
        DialogFragment antiAddiction = dialog("anti-addiction");
        show("anti-addiction dialog", antiAddiction);
        ((EditText) antiAddiction.getDialog().findViewById(R.id.et_name)).setText(name);
        ((EditText) antiAddiction.getDialog().findViewById(R.id.et_id_card)).setText(idCard);
        // When the number is refused the dialog stays added; callers check isAdded.
        tap(antiAddiction.getDialog().findViewById(R.id.tv_confirm));
        ShadowLooper.idleMainLooper();
        return antiAddiction;
    }

    /** Enters teenager mode from its entry dialog and types the password twice; returns the confirm screen. */
    public Activity enterTeenagerMode(String first, String second) {
        DialogFragment teenagers = dialog("teenager_entry");
        show("teenager-mode entry dialog", teenagers);
        tap(teenagers.getDialog().findViewById(R.id.tv_enter_teenagers_mode));
        Activity password = null;
        // The first pass opens the password screen and the second opens the confirm screen it
        // starts; e.g. "1234" then "4321" returns a confirm screen that stays open.
        for (String typed : new String[]{first, second}) {
            // open waits for a new start of this class, so if no confirm screen is started, the
            // second pass fails at the wait's deadline.
            password = open(TeenagersSetPassWordActivity.class);
            ((EditText) password.findViewById(R.id.code_edit_text)).setText(typed);
            tap(password.findViewById(R.id.tv_next));
            ShadowLooper.idleMainLooper();
        }
        return password;
    }

    /** Opens what the program starts after the splash for a new user (the newcomer reward, closed again) and shows the home. */
    void toHome() {
        show("splash after the checks", splash);
        // Gives the splash ad and the server's answers time to arrive before the newcomer screen
        // is awaited.
        settle();
        // The idle after finish runs what the program does once the reward screen has gone.
        open(NewComerActivity.class).finish();
        ShadowLooper.idleMainLooper();
        show("home", main);
    }

    /**
     * Lets a second pass: the server stand-in's answers, which come on the network threads, reach the main
     * thread, and what the program posts for later runs.
     */
    public static void settle() {
        // Twenty rounds of 50 ms move the main-thread clock 1000 ms and also wait about one second
        // of real time for the network threads; the last idle runs whatever is due at the end.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A user's tap: some time passes first, as the program drops taps that come too fast. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        view.performClick();
        // Runs what the click posted, so the caller sees its effect.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the next activity the program started, if any, and prints it. */
    public Activity open() {
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent from the queue, so each call opens a different
        // start.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return open(type, next);
        } catch (ClassNotFoundException e) {
            // A started class the test's class path can't load is reported as an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits until the program has started an activity of that class (the server's answers come in on the
     * network threads meanwhile) and opens the last one started; other screens started meanwhile stay queued.
     */
    public <T extends Activity> T open(Class<T> type) {
        // take removes the intent from the queue before opening it, so the same start is never
        // opened twice.
        return open(type, take(type));
    }

    private <T extends Activity> T open(Class<T> type, Intent next) {
        // setup runs create, start, post-create, resume and visible; the idle then runs what the
        // screen posted while opening.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        ShadowLooper.idleMainLooper();
        show(type.getSimpleName(), activity);
        return activity;
    }

    /** As started(type), and takes that intent off the queue without opening it. */
    public static Intent take(Class<? extends Activity> type) {
        return take(type.getName());
    }

    /** As started(className), and takes that intent off the queue without opening it. */
    public static Intent take(String className) {
        Intent next = started(className);
        // Removes that exact intent object, since Intent doesn't override equals, and leaves other
        // queued starts in place.
        startedActivities().remove(next);
        return next;
    }

    /** Waits until the program has started an activity of that class and gives the last such intent, which stays queued. */
    public static Intent started(Class<? extends Activity> type) {
        return started(type.getName());
    }

    /** Waits until the program has started the activity of that class name and gives the last such intent. */
    public static Intent started(String className) {
        // A one-element array, because the lambda may only capture effectively final variables.
        Intent[] found = new Intent[1];
        await("started: " + className, () -> {
            List<Intent> started = startedActivities();
            // The list is locked for the scan, so a start queued meanwhile doesn't disturb the
            // iteration.
            synchronized (started) {
                // Scans from the newest start back, so the last matching intent wins; intents
                // without a component are passed over.
                for (int i = started.size() - 1; i >= 0 && found[0] == null; i--) {
                    if (started.get(i).getComponent() != null && className.equals(started.get(i).getComponent().getClassName())) {
                        found[0] = started.get(i);
                    }
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Waits until what the program does has come to pass: the main thread runs what is due and the server's
     * answers come in on the network threads meanwhile; the clock doesn't move. Fails after far more time than
     * a busy machine needs.
     */
    public static void await(String what, BooleanSupplier done) {
        // The deadline is 60 000 ms of real time; on failure the message lists the starts still
        // queued, to show where the program went instead.
        long deadline = System.currentTimeMillis() + 60_000;
        // Idles before the first check and after each failed one, so work already due runs before
        // done is asked.
        for (ShadowLooper.idleMainLooper(); !done.getAsBoolean(); ShadowLooper.idleMainLooper()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("not come to pass: " + what + "; started: " + startedActivities());
            }
            try {
                // A short real sleep lets the network threads deliver their answers between
                // checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The activities the program started and no step opened yet, in the order started. */
    static List<Intent> startedActivities() {
        // The shadow's own list comes back rather than a copy, so take's remove changes the queue
        // itself.
        return ReflectionHelpers.getField(Shadow.extract(InstrumentationRegistry.getInstrumentation()), "startedActivities");
    }

    /**
     * The screens over the home that finished are destroyed and the home comes back, as on a device
     * (Robolectric moves no lifecycle by itself).
     */
    public void back() {
        // Main is paused only when it is still resumed, so the resume below follows a pause as in
        // a real lifecycle.
        if (!paused(main)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        }
        for (Activity a : ActivityUtils.getActivityList()) {
            // Only finished screens other than main are destroyed; screens still open stay as they
            // are.
            if (a != main && a.isFinishing() && !a.isDestroyed()) {
                if (!paused(a)) {
                    InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
                }
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
            }
        }
        ShadowLooper.idleMainLooper();
        // Calls Activity's own performResume by reflection with the reason "back", so main's
        // resume work runs as after returning to it; settle then lets what that resume requests
        // come back.
        ReflectionHelpers.callInstanceMethod(main, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "back"));
        settle();
    }

    /** Whether the activity is paused (not resumed). */
    public static boolean paused(Activity a) {
        // mResumed is true only between resume and pause; e.g. right after back(), main reads as
        // not paused.
        return !(Boolean) ReflectionHelpers.getField(a, "mResumed");
    }

    DialogFragment dialog(String tag) {
        // Looks only in the splash's fragment manager, by tag; a dialog not shown yet, or already
        // dismissed, gives null.
        return (DialogFragment) ((FragmentActivity) splash).getSupportFragmentManager().findFragmentByTag(tag);
    }

    void show(String title, Object screen) {
        if (!print) {
            return;
        }
        // Other kinds of screen, and null, print the title alone.
        String texts = "";
        if (screen instanceof Activity) {
            texts = texts((Activity) screen);
        } else if (screen instanceof DialogFragment) {
            // A dialog has its own window, so its texts come from that window's view tree and not
            // the activity's.
            texts = texts(((DialogFragment) screen).getDialog().getWindow().getDecorView());
        }
        System.out.println("== " + title + (texts.isEmpty() ? "" : ":" + texts));
    }

    /** The first visible text view whose text is the given text, or null. */
    public static TextView text(View root, String shown) {
        // INVISIBLE and GONE both hide a whole subtree, so text under a hidden parent is never
        // found.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so styled text with the same characters matches
        // too.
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

    /** The first view of that type in a view tree (the root included), or null. */
    public static <T> T find(View view, Class<T> type) {
        // Unlike text, this also looks at hidden views.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible texts of a screen, each in brackets (an empty input shows its hint). */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible texts of a view tree, each in brackets (an empty input shows its hint). */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out);
        return out.toString();
    }

    /** The visible texts of a view tree, each in brackets (an empty input shows its hint). */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // e.g. a visible TextView showing OK and an empty EditText hinted Name give " [OK]
            // [Name]"; an empty text with no hint adds nothing.
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.length() > 0) {
                out.append(" [").append(shown).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children in index order, depth first, so the output follows the view tree.
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
