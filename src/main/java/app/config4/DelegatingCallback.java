package app.config4;

import app.core.sdk.BaseHomeActivity;

import sdkapi.AdLoader;
import adevent.EventReporter;

/**
 * Forwards {@link AdLoader} calls to a {@link BaseHomeActivity}.
 */
public final class DelegatingCallback implements AdLoader {
    public final BaseHomeActivity delegate;

    public DelegatingCallback(BaseHomeActivity delegate) {
        this.delegate = delegate;
    }

    /**
     * Consent goes straight to the delegate.
     */
    @Override public final void onInitResult(boolean consent) {
        delegate.setConsent(consent);
    }

    /**
     * Errors go to EventReporter, not to the delegate.
     */
    @Override public void onInitMessage(String s) { EventReporter.reportEvent(this, s); }
}
