/*
 * A static bridge for ad page JavaScript. open forwards to AdDialogs.openPageOfClass with the
 * SDK's WebViewActivity. report turns a JSON report string and the call details into one AdReport.
 * The two methods share no state.
 */
package sdkapi;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import ad.rewardvideo.WebViewActivity;
import ads.config.AdReport;
import app.ads2.AdDialogs;

/**
 * What an ad page's JavaScript asks of the SDK: open a URL in the SDK's browser and report the
 * call.
 */
public class UrlOpener {

    /**
     * Opens the URL in the SDK's browser page with the given page config.
     */
    public static void open(Activity activity, String url, String pageConfig, String options) {
        AdDialogs.openPageOfClass(activity, WebViewActivity.class, url, pageConfig, null);
    }

    /**
     * Reports a JavaScript call: reportInfo is JSON with actionId, taskId and code; result 1
     * success, 0 failure, negative not known.
     */
    public static void report(String reportInfo, String methodName, String paramValue, int result) {
        // Null or empty reportInfo means there is nothing to tie the call to, so it returns before
        // parsing.
        if (reportInfo == null || reportInfo.length() == 0) {
            return;
        }
        try {
            JSONObject json = new JSONObject(reportInfo);
            // optString yields an empty string for a missing key, so absent ids do not throw, and
            // the class name is always "QFQAd". Example of the mapping: result 2 gives "1", 0
            // gives "0", and -1 gives "".
            AdReport.create().actionId(json.optString("actionId")).taskId(json.optString("taskId"))
                    .code(json.optString("code")).className("QFQAd").methodName(methodName)
                    .paramValue(paramValue).returnValue(result < 0 ? "" : (result > 0 ? "1" : "0"))
                    .report();
        } catch (JSONException e) {
            // Malformed JSON only prints the stack trace, and no report is sent.
            e.printStackTrace();
        }
    }
}
