package app.adwebview;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.iab.omid.library.mmadbridge.publisher.AdSessionStatePublisher;

public class WebViewSessionPublisher extends AdSessionStatePublisher {

    /**
     * Tracks the given ad {@link WebView}, enabling JavaScript on it if it is off.
     *
     * @param adView the ad display {@link WebView} to track.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public WebViewSessionPublisher(final WebView adView) {
        // JavaScript is turned on before the view goes to the base class. A null view skips this
        // and is passed on as is.
        if ((adView != null) && !adView.getSettings().getJavaScriptEnabled()) {
            adView.getSettings().setJavaScriptEnabled(true);
        }
        ຈ(adView);
    }
}
