/*
 * Receives the SDK's load outcome for one splash request and routes it back to the adapter.
 * Success displays the same ad object, while a timeout or a failure becomes an error report.
 */
package app.splash3;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import app.ads.SplashAdContract;

import ads.ThreadUtils2;

public class SplashLoadCallback implements GMSplashAdLoadCallback {

    public final SplashAdAdapter adapter;
    public final SplashAdContract.SplashAdCallback callback;
    public final GMSplashAd ad;


    public SplashLoadCallback(SplashAdAdapter adapter, SplashAdContract.SplashAdCallback callback, GMSplashAd ad) {
        this.adapter = adapter;
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void onAdLoadTimeout() {
        adapter.reportError(11100, "timeout", callback);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        // A failure is posted to the UI thread through LoadFailTask, while a timeout reports
        // directly without this hop.
        ThreadUtils2.runOnUiThread(new LoadFailTask(this, adError));
    }

    @Override
    public void onSplashAdLoadSuccess() {
        adapter.showSplashAd(ad, callback);
    }
}
