/*
 * Only the contract is declared here. init2 receives a ResultCallback, the boolean queries return
 * stored verdicts and limits, and onRiskTriggered takes a tag and description for the behaviour
 * being reported.
 */
package app.risk;

import android.content.Context;

/**
 * Device-risk checks that gate ad loading: the device verdict, the daily ad-show limits and the
 * reporting of suspicious ad behaviour.
 */
public interface RiskChecker {

    /**
     * Receives the result of a device check: 0 no verdict or failure, 1 matched, 2 not matched.
     */
    interface ResultCallback {
        /**
         * Receives one of 0, 1 or 2, with the meanings listed above.
         */
        void onResult(int code);
    }

    /**
     * Starts the security SDK with the app key and opens the detection screen when the device
     * matches.
     */
    void init(Context context, String appKey);

    void init2(Context context, String appKey, ResultCallback callback);

    void scheduleCheck();

    /**
     * The stored verdict; with exitNow the risk screen is shown for a risky device.
     */
    boolean isRisk(boolean exitNow);

    boolean isPrisaLor();

    boolean isFeedLimited();

    boolean isSplashLimited();

    void onRiskTriggered(boolean showExitNow, String tag, String desc);
}
