package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig: how a video ad is played. The placeholder
 * plays no video, so the value is only kept.
 */
public class KsVideoPlayConfig {
    private boolean showLandscape;

    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder showLandscape(boolean showLandscape) {
            config.showLandscape = showLandscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
