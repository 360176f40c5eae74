/*
 * Listener that AdFactory.loadRewardAd reports to when a video ad shows, closes or fails; none of
 * the callbacks takes an argument.
 */
package app.ads;

public interface VideoListener {

    void onVideoError();

    void onVideoClose();

    void onVideoShow();

}
