package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for the GroMore SDK's GMAdSlotInterstitialFull: what a full-screen interstitial
 * request asks for. Only kept.
 */
public class GMAdSlotInterstitialFull {
    private GMAdSlotBaiduOption baiduOption;
    private GMAdSlotGDTOption gdtOption;
    private int width;
    private int height;
    private float volume;
    private int orientation;
    private boolean bidNotify;
    private String userId;
    private int downloadType;

    public static class Builder {
        private final GMAdSlotInterstitialFull slot = new GMAdSlotInterstitialFull();

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            slot.baiduOption = option;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            slot.gdtOption = option;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setVolume(float volume) {
            slot.volume = volume;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setDownloadType(int type) {
            slot.downloadType = type;
            return this;
        }

        public GMAdSlotInterstitialFull build() {
            return slot;
        }
    }
}
