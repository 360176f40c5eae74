/*
 * Closes the check-in popup once its close-button interstitial is gone.
 */
package callback;

import app.ad.AdListeners;
import app.checkin.ui.CheckinActivity;

/**
 * Hears the interstitial ad that the check-in popup shows when its close button is tapped, and
 * closes the popup once that ad is gone (or could not show).
 */
public class CheckinCallback implements AdListeners.AdEventCallback {

    private final CheckinActivity owner;

    public CheckinCallback(CheckinActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClosed(boolean shown) {
        // shown says whether the ad actually appeared; the popup decides what to do with that.
        owner.closeFromOutside(shown);
    }
}
