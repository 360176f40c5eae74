/*
 * Groups six callback interfaces in a class that cannot be instantiated. AdCallback,
 * AdFeedListener and AdEventCallback each require a single method and give every other event an
 * empty default, so a lambda can implement them. AdShowListener requires two methods, and
 * CrashListener and InstallListener require all of their methods.
 */
package app.ad;

/**
 * The listeners of the ads the TrackingService shows for a popup. The optional events have empty
 * defaults, so a listener overrides only what it needs.
 */
public final class AdListeners {

    /**
     * Private, so the class serves only as a namespace for the interfaces.
     */
    private AdListeners() {
    }

    /**
     * A reward or full-screen video: the result (true once the reward is earned), plus the
     * optional events.
     */
    public interface AdCallback {

        void onResponse(boolean success, String message);

        default void onAdVideoBarClick() {
        }

        /** The video was skipped. */
        default void onSkipped() {
        }

        /** A message the video's page sent (e.g. the rewarded user). */
        default void onMessage(String message) {
        }
    }

    /**
     * A feed ad in a container.
     */
    public interface AdFeedListener {

        void onAdShow();

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /**
     * An interstitial: closed(true) after it was shown, closed(false) when it could not show.
     */
    public interface AdEventCallback {

        /**
         * Called for both outcomes, so a caller can resume its flow here whether or not the ad
         * appeared.
         */
        void onClosed(boolean shown);

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /**
     * A native ad: its interaction type and action text once shown.
     */
    public interface AdShowListener {

        void onAdShow(int interactionType, String actionText);

        default void onAdClicked() {
        }

        /**
         * Required, unlike the optional onError of the feed and interstitial listeners, so every
         * native ad caller must handle failure.
         */
        void onError(int code, String message);
    }

    /**
     * A banner ad in a container.
     */
    public interface CrashListener {

        void onAdShow();

        void onAdClicked();

        void onClose();

        void onError(int code, String message);
    }

    /**
     * The splash reports while an install reminder runs.
     */
    public interface InstallListener {

        void onReport(String scene, String requestId, String errorCode);

        void onStateChanged(int state);
    }
}
