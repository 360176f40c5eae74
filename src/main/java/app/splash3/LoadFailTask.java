/*
 * Carries a splash load failure onto the UI thread, where run reports the SDK's error code and
 * message through the owning callback's adapter.
 */
package app.splash3;

import com.bytedance.msdk.api.AdError;

public class LoadFailTask implements Runnable {

    public final SplashLoadCallback owner;
    public final AdError error;

    public LoadFailTask(SplashLoadCallback owner, AdError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        owner.adapter.reportError(11100, String.format("onSplashAdLoadFail,%d,%s", error.code, error.message), owner.callback);
    }
}
