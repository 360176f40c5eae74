package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's entry point KsAdSDK: hands out the loader of the stand-in
 * ads.
 */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
