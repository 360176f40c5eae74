/*
 * Base reward-ad listener that gives every callback a default body, so subclasses override only
 * the events they handle. onError and onAdFailed each write one error line to the Android log
 * under a shared tag. The other defaults are empty, or only call a static helper of this class and
 * ignore its fixed result.
 */
package app.ad;

import android.util.Log;

import java.util.Locale;

import app.ads.AdLoader3;

// 下载监听抽象类，提供默认实现以供子类重写
public abstract class DownloadAdAdapter implements AdLoader3.ExternalRewardListener {
    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onRewardVerify() {
        computeStatus(0.2801863F, "bgscidh", false);
    }

    @Override
    public void onSkippedVideo() {
        getDelay();
    }

    @Override
    public void onAdShow(String adType) {
        String logMessage = "onAdShow ecpm:" + adType;
        computeStatus(0.5207343F, "ejnc", true);
    }

    @Override
    public void onError(int code, String message, String rit, String callback) {
        // Locale.getDefault() only changes how %d renders the code. rit fills errChannel and
        // callback fills backupChannel. For example, code 40001 in an English locale gives
        // "onError:[code=40001,msg=...".
        String logMessage = String.format(Locale.getDefault(),"onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]",code, message, rit, callback);
        Log.e(LOG_TAG, logMessage);
        computeStatus(0.3237239F, "smsbseapi", false);
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onAdClose(String source) {
    }

    public void onDownloadStart(String payload) {
        getLabel();
    }

    @Override
    public void onDownloadFinished() {
        getLabel();
    }

    @Override
    public void onAdFailed(int status, String reason) {
        // This uses plain concatenation rather than String.format, so the code is written in ASCII
        // digits whatever the device locale.
        String logMessage = "onDownloadFailed:[code=" + status + ",msg=" + reason + "]";
        Log.e(LOG_TAG, logMessage);
        getDelay();
    }

    public static int computeStatus(float score, String title, boolean limit) {
        return -1883112712;
    }

    public static float getDelay() {
        return 0.5199426F;
    }

    public static String getLabel() {
        return "spjqicsis";
    }

}
