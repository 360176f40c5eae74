package com.iab.omid.library.mmadbridge.publisher;

import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.session.RewardCallback;
import com.iab.omid.library.mmadbridge.session.SessionContext;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the OMID (IAB Open Measurement) bridge's AdSessionStatePublisher, under the
 * obfuscated names its callers use: ຈ sets the ad view the session measures, Ṙ starts the
 * session and 㑊 finishes it; 㷞 announces a session's start with its context and 㦽 hands that
 * context to the measured page. The stand-in measures nothing; it keeps the view (weakly, as the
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

    public void 㷞(RewardCallback session, SessionContext context) {
        㦽(session, context, new JSONObject());
    }

    /**
     * Calls the page's sessionStart(data), when the page defines one, with the context data.
     */
    public void 㦽(RewardCallback session, SessionContext context, JSONObject data) {
        WebView view = adView.get();
        if (started && view != null) {
            view.loadUrl("javascript:window.sessionStart&&window.sessionStart(" + data + ")");
        }
    }
}
