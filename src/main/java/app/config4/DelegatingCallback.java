package app.config4;

import app.core.sdk.BaseHomeActivity;

import sdkapi.AdLoader;
import ads.AdManager2;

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
    @Override public final void setConsent(boolean consent) {
        delegate.setConsent(consent);
    }

    /**
     * Errors go to AdManager2, not to the delegate.
     */
    @Override public void onError(String s) { AdManager2.reportError(this, s); }
}
