/*
 * A single static slot. Whoever sets listener receives the self-hosted reward video events, and
 * setting it again replaces the previous listener.
 */
package sdkapi;

/**
 * Holds the listener of the self-hosted ("official") reward video page; null when nobody listens.
 */
public class AdCallbackHolder {

    /**
     * Public, mutable and unsynchronised. Since null means nobody listens, each use should check
     * it for null first.
     */
    public static Listener listener;

    /**
     * The events of the self-hosted reward video.
     */
    public interface Listener {

        void onAdShow();

        void onAdClicked();

        void onVideoComplete();

        void onAdClose();

        void onError(int code, String message);

        /** The advertised app was installed. */
        void onInstalled(String packageName);

        /** The advertised app was opened. */
        void onAppOpened(String packageName);
    }
}
