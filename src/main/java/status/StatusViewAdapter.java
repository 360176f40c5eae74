/*
 * The singleton holds the factory, and createListener gives each Activity its own AdCloseListener
 * bound to android.R.id.content. Every state change goes through show: it asks the factory for a
 * view, passing the previous one for reuse, and swaps it in if it changed. It adds the view full
 * size when the view has no parent, and forces it visible only for loading. close, onClose and
 * release all pass STATUS_LOAD_SUCCESS. release also detaches the view and drops its references,
 * so later calls do nothing.
 */
package status;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ad.popup.LoadingViewFactory;

/**
 * Shows a loading view over an Activity while an ad loads: createListener wraps the Activity's
 * content, prepare puts the loading view up, and close, onClose or release take it down. The
 * views come from a StatusViewFactory (by default LoadingViewFactory).
 */
public class StatusViewAdapter {

    /** The view shows that the ad is loading. */
    public static final int STATUS_LOADING = 1;
    /** The loading ended; the view hides itself. */
    public static final int STATUS_LOAD_SUCCESS = 2;

    /**
     * The constructor is private, so the shared instance is the only one and always uses
     * LoadingViewFactory.
     */
    private static final StatusViewAdapter instance = new StatusViewAdapter(new LoadingViewFactory());

    private final StatusViewFactory factory;

    /**
     * Makes the view for a state; convertView is the view made before for this listener, or null.
     */
    public interface StatusViewFactory {
        View getView(AdCloseListener adCloseListener, View convertView, int state);
    }

    private StatusViewAdapter(StatusViewFactory factory) {
        this.factory = factory;
    }

    public static StatusViewAdapter getInstance() {
        return instance;
    }

    /**
     * A listener bound to the Activity's content view; null for a null Activity.
     */
    public AdCloseListener createListener(Activity activity) {
        if (activity == null) {
            return null;
        }
        return new AdCloseListener(factory, activity);
    }

    /**
     * The loading view of one Activity.
     */
    public static class AdCloseListener {

        private final StatusViewFactory factory;
        /**
         * Not final, because release clears activity, container and statusView.
         */
        private Activity activity;
        private ViewGroup container;
        private View statusView;
        private final Runnable closeAction;

        AdCloseListener(StatusViewFactory factory, Activity activity) {
            this.factory = factory;
            this.activity = activity;
            // Looked up once here. If it is null, show returns without doing anything.
            this.container = activity.findViewById(android.R.id.content);
            // Created once, so getCloseAction hands out the same Runnable every time.
            this.closeAction = new Runnable() {
                @Override
                public void run() {
                    onClose();
                }
            };
        }

        public Context getContext() {
            return activity;
        }

        /**
         * What the loading view runs when the user closes it: takes it down.
         */
        public Runnable getCloseAction() {
            return closeAction;
        }

        /**
         * Puts the loading view up.
         */
        public void prepare() {
            show(STATUS_LOADING);
        }

        /**
         * Takes the loading view down (the load timed out).
         */
        public void close() {
            // Sends the same state as onClose and release; the separate methods only name the
            // cause.
            show(STATUS_LOAD_SUCCESS);
        }

        /**
         * Takes the loading view down (the ad is showing or failed).
         */
        public void onClose() {
            show(STATUS_LOAD_SUCCESS);
        }

        /**
         * Takes the loading view down and drops the Activity.
         */
        public void release() {
            // show runs first, so the factory sees the end state while the view is still attached;
            // only then is the view removed.
            show(STATUS_LOAD_SUCCESS);
            if (container != null && statusView != null) {
                container.removeView(statusView);
            }
            statusView = null;
            // With container null, show returns at once, so any later call on this listener is a
            // no-op and the Activity is no longer held.
            container = null;
            activity = null;
        }

        private void show(int state) {
            if (container == null || factory == null) {
                return;
            }
            // statusView is passed as convertView so the factory can reuse it. A null result
            // leaves the current view untouched.
            View view = factory.getView(this, statusView, state);
            if (view == null) {
                return;
            }
            // The old view is removed before the new one is kept, so at most one status view sits
            // in the container.
            if (view != statusView) {
                if (statusView != null) {
                    container.removeView(statusView);
                }
                statusView = view;
            }
            // The parent check prevents a second add, because addView throws for a view that
            // already has a parent.
            if (view.getParent() == null) {
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Only the loading state forces visibility; for the end state, hiding is left to the
            // view itself.
            if (state == STATUS_LOADING) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
