package com.bytedance.msdk.api;

/**
 * Stand-in for the GroMore SDK's v1 AdSlot: what one request asks for. The stand-in ads read the
 * ad count; the rest is kept.
 */
public class AdSlot {
    private TTVideoOption videoOption;
    private String rewardName;
    private int rewardAmount;
    private String userId;
    private String mediaExtra;
    private int orientation;
    private int adStyleType;
    private int imageWidth;
    private int imageHeight;
    private int adCount = 1;

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            slot.videoOption = videoOption;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdStyleType(int adStyleType) {
            slot.adStyleType = adStyleType;
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
