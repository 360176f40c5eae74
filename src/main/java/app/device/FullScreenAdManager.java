package app.device;

/**
 * The name most callers give EventTracker's ad statics (isVideoReady, showVideoAd, showFeedAd
 * ...): everything is EventTracker's.
 */
public class FullScreenAdManager extends EventTracker {
}
