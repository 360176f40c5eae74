package com.alipay.sdk.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;

/**
 * Stand-in for the Alipay SDK's OpenAuthTask. No Alipay app is opened: execute answers on the main
 * thread the way a granted authorisation answers, with result code 9000 and a Bundle holding the
 * app_id, scope and state read from the "url" parameter and an auth_code that is the SHA-1 of the
 * scheme, biz type and url, so the same request always gets the same code. A request without a
 * url carrying an app_id is refused with result code 4000. Without the Alipay app on the device (its
 * package com.eg.android.AlipayGphone) the answer is 4001, not installed: the stand-in plays no web
 * page in its place.
 */
public class OpenAuthTask {
    private static final int OK = 9000;
    private static final int SYS_ERR = 4000;
    private static final int NOT_INSTALLED = 4001;
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private final Activity activity;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    /**
     * The activity's package manager tells whether the Alipay app is installed.
     */
    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * isShowLoading is ignored and nothing is opened; the real task hands the request to the
     * Alipay app and calls back when the user answers, while this stub posts its answer at once,
     * and posts nothing for a null callback.
     */
    public void execute(String scheme, BizType bizType, Map<String, String> params, final Callback callback, boolean isShowLoading) {
        String url = params == null ? null : params.get("url");
        Uri uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        String appId = uri == null ? null : uri.getQueryParameter("app_id");
        final int resultCode;
        final String memo;
        final Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(appId)) {
            resultCode = SYS_ERR;
            memo = "params lack a url with an app_id";
        } else if (!alipayInstalled()) {
            resultCode = NOT_INSTALLED;
            memo = "Alipay is not installed";
        } else {
            resultCode = OK;
            memo = "";
            bundle.putString("app_id", appId);
            bundle.putString("scope", uri.getQueryParameter("scope"));
            bundle.putString("state", uri.getQueryParameter("state"));
            bundle.putString("auth_code", AuthTask.sha1(scheme + "|" + bizType + "|" + url));
        }
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(resultCode, memo, bundle);
            }
        });
    }

    private boolean alipayInstalled() {
        try {
            activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
