package com.anythink.core.api;

/**
 * Stand-in for the TopOn SDK's ATAdStatusInfo: whether an ad is loaded and ready to show.
 */
public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
