/*
 * Bridges AdLoader init callbacks. Each init message is reported through EventReporter with this
 * adapter as the source. The init result's enable flag is passed to SplashManager's background
 * observer registration for the application.
 */
package app.sdkutil;

import android.app.Application;

import app.splash.SplashManager;

import sdkapi.AdLoader;
import adevent.EventReporter;

public final class SdkCallbackAdapter implements AdLoader {

    public final SplashManager sdkCore;
    public final Application application;

    public SdkCallbackAdapter(SplashManager sdkCore, Application application) {
        this.sdkCore = sdkCore;
        this.application = application;
    }

    @Override
    public void onInitMessage(String eventType) {
        EventReporter.reportEvent(this, eventType);
    }

    @Override
    public final void onInitResult(boolean         enable) {
        sdkCore.registerBackgroundObserver(this.application, enable);
    }
}
