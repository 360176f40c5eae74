/*
 * Checks the context and the url, then starts DownloadService with an ApkInfo built from that url.
 */
package utils;

import android.content.Context;
import android.webkit.URLUtil;

import ad.model.ApkInfo;
import app.download.DownloadService;

/**
 * Downloads started from a web page.
 */
public class WebHelper {

    /**
     * Hands the file at url to the SDK's download service (it installs an APK when done); urls
     * that are not http(s) are ignored.
     */
    public static void downloadFile(Context context, String url) {
        if (context == null || !URLUtil.isNetworkUrl(url)) {
            return;
        }
        // The file name is guessed from the url alone, because no content disposition or MIME type
        // is available. The remaining ApkInfo arguments are null, null and 0.
        DownloadService.startDownload(context, new ApkInfo(url, URLUtil.guessFileName(url, null, null), null, null, 0));
    }
}
