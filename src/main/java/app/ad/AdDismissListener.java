/*
 * Extends the video response callbacks with one notification for when the ad is dismissed.
 */
package app.ad;

public interface AdDismissListener extends VideoResponseListener {

    void onDismiss();
}
