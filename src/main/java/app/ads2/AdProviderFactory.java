/*
 * A thin factory that forwards to AdLoaderFactory.createSplashLoader, passing the request before
 * the slot (the reverse of its own order), and returns that BannerAdViewer unchanged, null
 * included.
 */
package app.ads2;

import android.app.Activity;

import ads.config.AdRequest;
import ads.config.AdSlot2;
import ads.loader2.AdLoaderFactory;
import app.ads.BannerAdViewer;

/**
 * Makes the feed ad viewer of a given slot (its channel picks the loader); null when there is no
 * ad for it.
 */
public class AdProviderFactory {

    public static BannerAdViewer createProvider(AdSlot2 adSlot, AdRequest adRequest, Activity activity) {
        return AdLoaderFactory.createSplashLoader(adRequest, adSlot, activity);
    }
}
