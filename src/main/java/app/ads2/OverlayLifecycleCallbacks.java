/*
 * Places a RewardTipView and moves it between pages using an application-wide activity lifecycle
 * listener. attach keeps the asking activity weakly and registers the listener once; from then on,
 * every activity created that is not that one becomes the player page. show sets a flag and adds
 * the tip to the best live target, and onActivityResumed adds it to the player page when that page
 * comes up while the flag is set. dismiss clears the flag and the view, reset also unregisters and
 * forgets the player page, and release also forgets the host, so a later attach starts fresh.
 */
package app.ads2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import ad.popup.RewardTipView;

/**
 * The "don't skip" tip over a reward video: attach remembers the page that asks for the video and
 * watches for the player page the ad SDK opens next; show puts a RewardTipView at the bottom of
 * that player page (or of the asking page while no player page is known); dismiss takes the tip
 * down; reset and release also stop watching.
 */
public class OverlayLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak references let a finished host or player page be garbage-collected while the listener
     * is still registered.
     */
    private WeakReference<Activity> hostRef;
    private WeakReference<Activity> playerRef;
    /**
     * Non-null exactly while the listener is registered; it prevents registering twice and is
     * cleared on unregister.
     */
    private Application application;
    private View tipView;
    /**
     * The wanted state of the tip, kept apart from tipView so a player page that appears later
     * still gets the tip.
     */
    private boolean showing;

    /**
     * Starts watching the pages of the host's application.
     */
    public void attach(Activity host) {
        if (host == null) {
            return;
        }
        hostRef = new WeakReference<>(host);
        // A second attach only replaces the host; the listener stays registered once.
        if (application == null) {
            application = host.getApplication();
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * Shows the tip; a player page opened later gets it when it comes up.
     */
    public void show() {
        showing = true;
        Activity target = target();
        if (target != null) {
            addTip(target);
        }
    }

    /**
     * Takes the tip down (the video was skipped).
     */
    public void dismiss() {
        showing = false;
        removeTip();
    }

    /**
     * Takes the tip down and stops watching (the video failed).
     */
    public void reset() {
        dismiss();
        stopWatching();
        playerRef = null;
    }

    /**
     * Takes the tip down, stops watching and forgets the pages (the video was closed).
     */
    public void release() {
        reset();
        hostRef = null;
    }

    private Activity target() {
        // A live player page takes priority; for example, before any other activity is created,
        // the tip goes on the host.
        Activity player = playerRef != null ? playerRef.get() : null;
        if (player != null && !player.isFinishing()) {
            return player;
        }
        Activity host = hostRef != null ? hostRef.get() : null;
        return host != null && !host.isFinishing() ? host : null;
    }

    /**
     * Removes any old tip first, so at most one exists, then adds the new one to the page's
     * content frame at bottom center, lifted by a bottom margin.
     */
    private void addTip(Activity activity) {
        removeTip();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        RewardTipView view = new RewardTipView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = DensityUtil.dpToPx(activity, 80f);
        content.addView(view, params);
        tipView = view;
    }

    private void removeTip() {
        if (tipView != null && tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        // Cleared even when the view has no parent, so the next addTip does not start with a stale
        // reference.
        tipView = null;
    }

    private void stopWatching() {
        if (application != null) {
            // Unregistering also stops tracking new pages, and clearing application lets the next
            // attach register again.
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Activity host = hostRef != null ? hostRef.get() : null;
        // Any other activity created while watching is taken as the player page, and the latest
        // one wins.
        if (activity != host) {
            playerRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Adds the tip only on the player page, and only if the tip is not already there, so
        // resuming the same page twice still leaves one tip.
        if (showing && playerRef != null && playerRef.get() == activity
                && (tipView == null || tipView.getContext() != activity)) {
            addTip(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Drops the reference without removing the view, since the page and its views are going
        // away; show or a later resume adds a new tip.
        if (tipView != null && tipView.getContext() == activity) {
            tipView = null;
        }
    }
}
