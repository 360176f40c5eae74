package app.ads;

import androidx.annotation.NonNull;

import ads.AdLoadListener;

public interface AdConfig {

    /**
     * Loads an ad into the shared cache ahead of showing it; the listener hears whether it loaded.
     */
    void preload(@NonNull AdLoadListener listener);
}
