package com.iab.omid.library.mmadbridge.publisher;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the OMID (IAB Open Measurement) bridge's AdSessionStatePublisher, under the
 * obfuscated names its callers use: ຈ sets the ad view the session measures, Ṙ starts the
 * session and 㑊 finishes it. The stand-in measures nothing; it keeps the view (weakly, as the
 * SDK does) while the session is open.
 */
public class AdSessionStatePublisher {
    private WeakReference<WebView> adView = new WeakReference<>(null);
    private boolean started;

    public void ຈ(WebView view) {
        adView = new WeakReference<>(view);
    }

    public void Ṙ() {
        started = true;
    }

    public void 㑊() {
        started = false;
        adView.clear();
    }
}
