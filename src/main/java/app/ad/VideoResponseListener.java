/*
 * Extends the success/message response callback with a separate notification for when a video is
 * shown.
 */
package app.ad;

public interface VideoResponseListener extends ResponseListener {
    void onVideoShow();
}
