/*
 * Passes the pre-withdraw video's result, its success flag and message, back to the day-withdraw
 * dialog.
 */
package callback;

import app.ad.AdListeners;
import app.reward.withdraw.DayWithdrawDialog;

/**
 * Hears the video the day-withdraw dialog plays before a withdraw, and hands its outcome (whether
 * it was watched to the end) back to the dialog.
 */
public class WithdrawCallback implements AdListeners.AdCallback {

    private final DayWithdrawDialog owner;

    public WithdrawCallback(DayWithdrawDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean success, String message) {
        // The dialog is held strongly for as long as this callback is referenced.
        owner.onVideoResult(success, message);
    }
}
