/*
 * Pairs, for each of six slot types, a preload method with a readiness check keyed by the same ad
 * code. Callers can chain loads and later call the matching isXReady with that code before
 * showing; the callback reports success, or an error code and message.
 */
package app.ads;

/**
 * Preloads ads of each slot type into the shared cache and tells whether one is cached. Each
 * load returns this loader, so loads can be chained.
 */
public interface AdLoader2 {

    /**
     * Hears whether a preload succeeded.
     */
    interface LoadCallback {

        void onSuccess();

        void onError(int code, String message);
    }

    AdLoader2 loadFeed(String adCode, LoadCallback callback);

    AdLoader2 loadNativeFeed(String adCode, LoadCallback callback);

    AdLoader2 loadFullScreen(String adCode, LoadCallback callback);

    AdLoader2 loadInteraction(String adCode, LoadCallback callback);

    AdLoader2 loadVideo(String adCode, LoadCallback callback);

    AdLoader2 loadSplash(String adCode, LoadCallback callback);

    boolean isFeedReady(String adCode);

    boolean isNativeFeedReady(String adCode);

    boolean isFullScreenReady(String adCode);

    boolean isInteractionReady(String adCode);

    boolean isVideoReady(String adCode);

    boolean isSplashReady(String adCode);
}
